// Stand-in for the maker's UriUtil: a content Uri for a private file that another app can read,
// through the FileProvider that the app's manifest declares as <package>.fileprovider.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
