/*
 * Both methods use LoanApi.getContext() rather than an activity. As with any Toast, they must be
 * called on a thread that has a Looper.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short and long toasts on the application context.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        Toast.makeText(LoanApi.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(LoanApi.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
