// Stand-in for the utilcode library's PathUtils (obfuscated names kept).
package d;

import android.app.AppGlobals;

public final class t_2 {

    /** The app's private files folder. */
    public static String c() {
        return AppGlobals.getInitialApplication().getFilesDir().getAbsolutePath();
    }
}
