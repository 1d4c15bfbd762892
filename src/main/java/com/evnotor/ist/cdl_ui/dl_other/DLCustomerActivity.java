/*
 * Shows a contact screen whose title bar is set here and whose three text fields are filled from a
 * "customer" configuration list fetched over the network. initView records a tracking event, sets
 * up the title bar, then sends the request. The returned list is scanned for known keys, and each
 * match writes its value into the bound view. Other screens open it through start.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_HomeConfigBean;

import java.util.List;

import unnamed.ActivityCustomerBinding;
import unnamed.EventTracker;
import unnamed.LoanApi;

/**
 * 客服中心的界面
 */
public class DLCustomerActivity extends BaseActivity<ActivityCustomerBinding> {

    /**
     * 进入当前界面
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, DLCustomerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventTracker.track("ejgdep");
        requestManager.prepare();
        // The header is set up before the request is sent, so the title and back button are ready
        // whatever the request later returns.
        setupContactHeader();
        loadCustomerInfo();
    }

    public final void loadCustomerInfo() {
        // Asks the service for the configs under "customer"; the callback hands the returned list
        // to showCustomerContacts.
        requestData(true, LoanApi.getService().getConfigs("customer"), response -> showCustomerContacts(response));
    }

    private void showCustomerContacts(List<DL_HomeConfigBean> response) {
        // Each item is checked against all three keys, and an unknown key is ignored. A missing
        // key leaves that view's text unchanged. If a key repeats, the last item wins:
        // customer_phone with A and then B leaves phoneText showing B.
        for (DL_HomeConfigBean item : response) {
            if (item.configKey.equals("customer_msn")) {
                binding.msnText.setText(item.configValue);
            }
            if (item.configKey.equals("customer_phone")) {
                binding.phoneText.setText(item.configValue);
            }
            if (item.configKey.equals("customer_work_time")) {
                binding.workTimeText.setText(item.configValue);
            }
        }
    }

    @Override
    public ActivityCustomerBinding createBinding() {
        return ActivityCustomerBinding.inflate(getLayoutInflater());
    }

    public final void setupContactHeader() {
        requestManager.prepare();
        binding.titleBar.titleText.setText("Hubungi Customer Service");
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

}
