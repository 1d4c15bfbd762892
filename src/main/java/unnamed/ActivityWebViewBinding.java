/*
 * Binds R.layout.activity_web_view to typed fields. The WebView is not part of the layout;
 * webContainer is the empty LinearLayout it is added to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the web page screen (R.layout.activity_web_view): title bar, progress bar and
 * the container that receives the WebView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final ProgressBar progressBar;
    public final LinearLayout webContainer;

    private ActivityWebViewBinding(LinearLayout rootView, TitleBarBinding titleBar,
                                   ProgressBar progressBar, LinearLayout webContainer) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_web_view, null, false));
    }

    public static ActivityWebViewBinding bind(View rootView) {
        // The root must be a LinearLayout, and each child is the first view in the tree with its
        // id.
        return new ActivityWebViewBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)),
                rootView.findViewById(R.id.progress_bar),
                rootView.findViewById(R.id.web_container));
    }
}
