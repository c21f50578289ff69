package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The user picks an image on the device with the system's picker; the drawing screen then opens
 * over it.
 */
public class SelPictureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            DrawActivity.kind = 3;
            DrawActivity.imgPath = data.getData().toString();
            startActivity(new Intent(this, DrawActivity.class));
        }
        finish();
    }
}
