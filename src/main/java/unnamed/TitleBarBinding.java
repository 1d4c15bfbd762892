/*
 * Binds the shared title bar in one step: bind finds the three text views under the given root and
 * passes them to a private constructor that only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the shared title bar (R.layout.title_bar), included by the screens as
 * titleBar or header: a back button, the title and the customer service button.
 */
public final class TitleBarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView backButton;
    public final TextView titleText;
    public final TextView serviceButton;

    /**
     * Stores what bind found; any id missing from the layout leaves its field null.
     */
    private TitleBarBinding(RelativeLayout rootView, TextView backButton, TextView titleText,
                            TextView serviceButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.serviceButton = serviceButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {
        // The root must be a RelativeLayout, otherwise ClassCastException; a null root fails with
        // NullPointerException on the first findViewById.
        return new TitleBarBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.service_button));
    }
}
