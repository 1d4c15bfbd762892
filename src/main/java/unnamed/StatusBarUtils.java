/*
 * Call with an activity to make its status bar white and, from Android 6.0 on, ask for dark status
 * bar icons.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A white status bar with dark icons.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds itself for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces every other visibility flag with this one rather than
            // adding to them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
