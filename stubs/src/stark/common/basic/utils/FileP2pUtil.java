// Stand-in for the maker's FileP2pUtil: copies an image from the app's private files into the device's pictures.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import d.q_2;

public final class FileP2pUtil {

    public static void copyPrivateImgToPublic(Context context, String path) {
        q_2.h(BitmapFactory.decodeFile(path), Bitmap.CompressFormat.PNG);
    }
}
