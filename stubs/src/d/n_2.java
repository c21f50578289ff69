// Stand-in for the utilcode library's FileUtils (obfuscated names kept): list, look up, delete and move files.
package d;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class n_2 {

    /** The files and folders directly in a folder, by name; empty when it does not exist. */
    public static List<File> r(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }

    public static File k(String filePath) {
        return new File(filePath);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean g(String filePath) {
        return delete(new File(filePath));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean q(String filePath) {
        return new File(filePath).exists();
    }

    /** Moves a folder; the callers pass no replace listener and true (move, not copy). */
    public static boolean a(File srcDir, File destDir, Object replaceListener, boolean isMove) {
        return b(srcDir, destDir, replaceListener, isMove);
    }

    /** Moves a file, making the destination's folders. */
    public static boolean b(File srcFile, File destFile, Object replaceListener, boolean isMove) {
        destFile.getParentFile().mkdirs();
        return srcFile.renameTo(destFile);
    }
}
