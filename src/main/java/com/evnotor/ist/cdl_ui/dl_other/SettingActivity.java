/*
 * Shows account settings: the title bar, the phone number held by UserSession, and a logout row.
 * Tapping logout opens a confirm dialog, and confirming sends a logout request with the stored
 * phone number. The session is cleared and the login screen started only when that request
 * succeeds. Cancel, or a failed request, just closes the dialog and leaves the session as it was.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_ui.DLLoginActivity;

import unnamed.ActivitySettingBinding;
import unnamed.BaseDialog;
import unnamed.CommonDialog;
import unnamed.DialogViewHolder;
import unnamed.EventTracker;
import unnamed.LoanApi;
import unnamed.UserSession;

/**
 * 设置的界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * 进入当前界面
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        requestManager.prepare();
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
        binding.logoutButton.setOnClickListener(this::onLogoutRowClicked);
    }

    @Override
    public void initView() {
        requestManager.prepare();
        binding.titleBar.titleText.setText("Pengaturan");
        // The number is read once here, so the text does not follow later changes to the session
        // while the screen stays open.
        binding.accountText.setText(UserSession.getInstance().getPhoneNumber());
    }

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    /**
     * 退出
     */
    public void showLogoutDialog() {
        // The buttons are looked up by id inside dialog_logout, so that layout must contain views
        // with the ids confirm and cancel.
        CommonDialog.init()
                .setLayoutId(R.layout.dialog_logout)
                .setConvertListener((holder, dialog) -> bindDialogButtons(holder, dialog))
                .show(getSupportFragmentManager());
    }

    private void bindDialogButtons(DialogViewHolder holder, BaseDialog dialog) {
        holder.setOnClickListener(R.id.confirm, view -> onConfirmClicked(dialog, view));
        holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
    }

    private void onConfirmClicked(BaseDialog dialog, View view) {
        confirmLogout(dialog);
    }

    public final void confirmLogout(BaseDialog dialog) {
        // The dialog stays open while the request runs; the success path and the error path each
        // dismiss it.
        requestDataWithError(true, LoanApi.getService().logout(UserSession.getInstance().getPhoneNumber()), response -> {
            onLogoutSuccess(dialog, response);
        }, e -> dialog.dismiss());
    }

    private void onLogoutSuccess(BaseDialog dialog, Object response) {
        // Tracks the event, clears the session and opens login, with the dialog dismissed last.
        EventTracker.track("wb32x3");
        UserSession.getInstance().clear();
        DLLoginActivity.start(this);
        dialog.dismiss();
    }

    private void onLogoutRowClicked(View view) {
        showLogoutDialog();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
