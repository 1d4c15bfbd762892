// Stand-in for the liveness vendor SDK (ai.advance.liveness): the capture screen. It does no
// camera work or face detection; it returns a plain generated picture and a result id.
package ai.advance.liveness.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.security.SecureRandom;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import unnamed.FaceDetectResult;

/**
 * Finishes at once with RESULT_OK and leaves the outcome in FaceDetectResult: with a checked
 * license, a success whose id is "license:random hex" and a solid face-coloured picture; without
 * one, a failure with its reason.
 */
public class LivenessActivity extends Activity {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String license = GuardianLivenessDetectionSDK.getLicense();
        if (license == null) {
            FaceDetectResult.set(false, null, null, "Lisensi deteksi wajah tidak valid");
        } else {
            Bitmap face = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.rgb(224, 172, 105));
            FaceDetectResult.set(true, license + ":" + Long.toHexString(RANDOM.nextLong()), face, null);
        }
        setResult(RESULT_OK);
        finish();
    }
}
