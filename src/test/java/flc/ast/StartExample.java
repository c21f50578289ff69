package flc.ast;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import stark.common.server.ContentServer;

/**
 * The README's start command: runs the launcher under Robolectric (the host here) with the local
 * content stand-in on the sample data, and writes a screenshot of the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(0, new String(Files.readAllBytes(Paths.get("stubs/content-sample.json")), "UTF-8"));
        System.setProperty("stk.res.server", server.url());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitFor(() -> false); // lets Glide load the pictures
        Bitmap bitmap = TestSupport.shot(home.getWindow().getDecorView());
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot of the launcher's first screen: " + out.getAbsolutePath());
        server.stop();
    }
}
