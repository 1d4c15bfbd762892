// Stand-in for the camera library (com.github.commonlib.camera), a device: the selfie camera.
// Like CameraActivity it returns a plain generated picture as "imagePath".
package com.github.commonlib.camera;

import android.graphics.Color;

/**
 * The selfie camera: a square face-coloured picture.
 */
public class CameraFaceActivity extends CameraActivity {

    @Override
    int width() {
        return 48;
    }

    @Override
    int height() {
        return 48;
    }

    @Override
    int color() {
        return Color.rgb(224, 172, 105);
    }
}
