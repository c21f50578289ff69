// Stand-in for the utilcode library's TimeUtils (obfuscated names kept).
package d;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class c0_2 {

    public static String b(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
