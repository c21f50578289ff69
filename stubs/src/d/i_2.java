// Stand-in for the utilcode library's ConvertUtils (obfuscated names kept).
package d;

import java.util.Locale;

public final class i_2 {

    /** A byte count as B, KB, MB or GB with the given number of decimals, e.g. 1536 and 1 give "1.5KB". */
    public static String a(long byteSize, int precision) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = byteSize;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + units[unit], size);
    }
}
