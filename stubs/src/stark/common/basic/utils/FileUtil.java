// Stand-in for the maker's FileUtil: new file paths under the app's files folder.
package stark.common.basic.utils;

import d.t_2;

public final class FileUtil {

    /** A new file path in folder (below the app's files folder) named by the current time, e.g. ".../myUnClass/1700000000000.png". */
    public static String generateFilePath(String folder, String extension) {
        return t_2.c() + folder + "/" + System.currentTimeMillis() + extension;
    }
}
