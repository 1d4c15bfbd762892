// Stand-in for the camera library (com.github.commonlib.camera), a device: it takes no picture.
// It writes a plain generated JPEG and hands back its path as "imagePath".
package com.github.commonlib.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The KTP camera: finishes at once with RESULT_OK and "imagePath" pointing at a solid card-sized
 * picture in the cache folder, or with RESULT_CANCELED when the file cannot be written.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(color());
        File file = new File(getCacheDir(), getClass().getSimpleName() + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("imagePath", file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    int width() {
        return 86;
    }

    int height() {
        return 54;
    }

    int color() {
        return Color.rgb(100, 149, 237);
    }
}
