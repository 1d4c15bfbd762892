/*
 * Binds R.layout.activity_agreement to typed fields. inflate creates the view tree with no parent,
 * and bind finds each child by id and wraps the title bar in its own TitleBarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for "Perjanjian Saya" (R.layout.activity_agreement): title bar and the two
 * agreement rows.
 */
public final class ActivityAgreementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView agreementButton;
    public final TextView privacyButton;

    private ActivityAgreementBinding(LinearLayout rootView, TitleBarBinding titleBar,
                                     TextView agreementButton, TextView privacyButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.agreementButton = agreementButton;
        this.privacyButton = privacyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAgreementBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the caller adds getRoot() to the screen itself.
        return bind(inflater.inflate(R.layout.activity_agreement, null, false));
    }

    public static ActivityAgreementBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws, and an id missing from the layout
        // leaves its field null.
        return new ActivityAgreementBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)),
                rootView.findViewById(R.id.agreement_button),
                rootView.findViewById(R.id.privacy_button));
    }
}
