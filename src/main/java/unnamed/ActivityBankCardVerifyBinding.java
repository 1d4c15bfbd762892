/*
 * Binds R.layout.activity_bank_card_verify to typed fields, finding every child by id under the
 * inflated root and wrapping the title bar in a TitleBarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the bank card step (R.layout.activity_bank_card_verify): holder name, bank
 * picker, card number twice and submit.
 */
public final class ActivityBankCardVerifyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final EditText nameInput;
    /**
     * A TextView rather than an EditText, because the bank comes from the picker and is not typed.
     */
    public final TextView bankInput;
    public final EditText cardInput;
    public final EditText cardConfirmInput;
    public final TextView submitButton;

    /**
     * Unlike most bindings here, the lookups run in the constructor, and bind only wraps it, so
     * the root must be a LinearLayout and missing ids leave null fields.
     */
    private ActivityBankCardVerifyBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        this.nameInput = rootView.findViewById(R.id.et_name);
        this.bankInput = rootView.findViewById(R.id.et_bank);
        this.cardInput = rootView.findViewById(R.id.et_card);
        this.cardConfirmInput = rootView.findViewById(R.id.et_card_again);
        this.submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBankCardVerifyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_bank_card_verify, null, false));
    }

    public static ActivityBankCardVerifyBinding bind(View rootView) {
        return new ActivityBankCardVerifyBinding(rootView);
    }
}
