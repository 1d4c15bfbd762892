/*
 * Binds R.layout.activity_setting to the title bar, the account text and the logout row, with
 * inflate creating the tree and bind finding the children by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for settings (R.layout.activity_setting): title bar, the signed-in account and the
 * logout row.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView accountText;
    public final TextView logoutButton;

    private ActivitySettingBinding(LinearLayout rootView, TitleBarBinding titleBar,
                                   TextView accountText, TextView logoutButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.accountText = accountText;
        this.logoutButton = logoutButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public static ActivitySettingBinding bind(View rootView) {
        // The root cast requires a LinearLayout, and an id the layout lacks leaves its field null.
        return new ActivitySettingBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)),
                rootView.findViewById(R.id.account_text),
                rootView.findViewById(R.id.logout_button));
    }
}
