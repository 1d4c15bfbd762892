package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the home tab (R.layout.fragment_home_web): one WebView.
 */
public final class FragmentHomeWebBinding implements ViewBinding {
    public final WebView webView;

    private FragmentHomeWebBinding(WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView getRoot() {
        return webView;
    }

    public static FragmentHomeWebBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentHomeWebBinding((WebView) inflater.inflate(R.layout.fragment_home_web, parent, false));
    }
}
