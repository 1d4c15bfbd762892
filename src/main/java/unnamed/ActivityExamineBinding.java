/*
 * Binds R.layout.activity_examine, where the only child found is the title bar, which is wrapped
 * in a TitleBarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the under-review screen (R.layout.activity_examine): only the title bar.
 */
public final class ActivityExamineBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;

    private ActivityExamineBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExamineBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_examine, null, false));
    }

    public static ActivityExamineBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws.
        return new ActivityExamineBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)));
    }
}
