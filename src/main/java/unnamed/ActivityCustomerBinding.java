/*
 * Binds R.layout.activity_customer to typed fields. inflate creates the tree without a parent, and
 * bind looks up the three text views and the title bar by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for customer service (R.layout.activity_customer): title bar and the three
 * contact values.
 */
public final class ActivityCustomerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView msnText;
    public final TextView phoneText;
    public final TextView workTimeText;

    private ActivityCustomerBinding(LinearLayout rootView, TitleBarBinding titleBar,
                                    TextView msnText, TextView phoneText, TextView workTimeText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.msnText = msnText;
        this.phoneText = phoneText;
        this.workTimeText = workTimeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_customer, null, false));
    }

    public static ActivityCustomerBinding bind(View rootView) {
        // The root cast requires a LinearLayout, and each text view is the first view in the tree
        // with its id.
        return new ActivityCustomerBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)),
                rootView.findViewById(R.id.msn_text),
                rootView.findViewById(R.id.phone_text),
                rootView.findViewById(R.id.work_time_text));
    }
}
