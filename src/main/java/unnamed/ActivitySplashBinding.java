/*
 * Binds R.layout.activity_splash, where only the root is kept and no children are looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the launcher screen (R.layout.activity_splash), which only shows its root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static ActivitySplashBinding bind(View rootView) {
        // The root must be a FrameLayout, or the cast throws.
        return new ActivitySplashBinding((FrameLayout) rootView);
    }
}
