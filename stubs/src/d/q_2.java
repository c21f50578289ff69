// Stand-in for the utility library's image helper: view capture, saving to a file and to the album.
package d;

import android.app.AppGlobals;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class q_2 {
    public static Bitmap i(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean g(Bitmap src, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        file.getParentFile().mkdirs();
        boolean ok;
        try (OutputStream out = new FileOutputStream(file)) {
            ok = src.compress(format, quality, out);
        } catch (IOException e) {
            ok = false;
        }
        if (recycle) {
            src.recycle();
        }
        return ok;
    }

    public static Uri h(Bitmap src, Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = AppGlobals.getInitialApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            src.compress(format, 100, out);
            return uri;
        } catch (IOException e) {
            return null;
        }
    }
}
