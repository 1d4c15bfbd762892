package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the personal data step (R.layout.dl_contacts_verify): education, marital
 * status, the two contacts picked from the phone (name contacts_1/contacts_2, phone
 * contacts_11/contacts_22) and submit.
 */
public final class DlContactsVerifyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding header;
    public final TextView educationText;
    public final TextView maritalText;
    public final TextView firstContactName;
    public final TextView firstContactPhone;
    public final TextView secondContactName;
    public final TextView secondContactPhone;
    public final TextView submitButton;

    private DlContactsVerifyBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.header = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        this.educationText = rootView.findViewById(R.id.education_text);
        this.maritalText = rootView.findViewById(R.id.marital_text);
        this.firstContactName = rootView.findViewById(R.id.contacts_1);
        this.firstContactPhone = rootView.findViewById(R.id.contacts_11);
        this.secondContactName = rootView.findViewById(R.id.contacts_2);
        this.secondContactPhone = rootView.findViewById(R.id.contacts_22);
        this.submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DlContactsVerifyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dl_contacts_verify, null, false));
    }

    public static DlContactsVerifyBinding bind(View rootView) {
        return new DlContactsVerifyBinding(rootView);
    }
}
