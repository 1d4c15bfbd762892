/*
 * Wraps the support library's permission calls: getRequiredPermissions gives the list,
 * hasPermissions checks it and requestPermissions asks for it. The user's answer arrives in the
 * activity's onRequestPermissionsResult under the same request code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** What the loan needs: contacts, storage, camera, device information and location. */
    public static String[] getRequiredPermissions() {
        // A new array on each call, so a caller may change it without affecting any other caller.
        return new String[]{
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted. When no permissions are passed, the
        // loop never runs and the answer is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // Returns at once; the user's choice comes back later to the activity, matched by
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
