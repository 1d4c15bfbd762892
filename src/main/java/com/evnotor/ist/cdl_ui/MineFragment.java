/*
 * Turns the Saya tab's rows into navigation: four rows open screens directly, while the
 * certification row first fetches the user detail. That reply is stored in UserSession, and the
 * session's step then picks either the next certification step or the apply page. The apply page's
 * URL reaches DLHomeActivity through GlobalData.applyUrl.
 */
package com.evnotor.ist.cdl_ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.dl_order.DLOrderActivity;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;
import com.evnotor.ist.cdl_ui.dl_other.PerjanjianSayaActivity;
import com.evnotor.ist.cdl_ui.dl_other.SettingActivity;

import unnamed.BaseFragment;
import unnamed.FragmentMineBinding;
import unnamed.GlobalData;
import unnamed.LoanApi;
import unnamed.UserSession;

/**
 * The "Saya" tab: the certification steps, orders, agreements, customer service and settings.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container);
    }

    @Override
    public void initView() {
        binding.certifyRow.setOnClickListener(v -> loadUserDetail());
        binding.ordersRow.setOnClickListener(v -> open(DLOrderActivity.class));
        binding.agreementsRow.setOnClickListener(v -> open(PerjanjianSayaActivity.class));
        binding.customerRow.setOnClickListener(v -> DLCustomerActivity.start(requireActivity()));
        binding.settingsRow.setOnClickListener(v -> SettingActivity.start(requireActivity()));
    }

    @Override
    public void initData() {
    }

    /** The fresh step code decides the screen: the next certification step, or the apply page. */
    public void loadUserDetail() {
        request(true, LoanApi.getService().getUserDetail(), this::onUserDetailLoaded);
    }

    private void onUserDetailLoaded(DL_UserDetailBean detail) {
        // This is saved first, because getAuthStep and getApplyId read the session, not detail.
        UserSession.getInstance().saveUserDetail(detail);
        // For example, a user at 6005 (contacts) goes to the next step, while a user at 6010 or
        // above gets the apply info request.
        if (UserSession.getInstance().getAuthStep() < 6010) {
            // The return keeps the apply request from running for a user who is not yet certified.
            UserSession.getInstance().toNextStep(requireActivity());
            return;
        }
        // Certified: as the bank card step does, home with the apply page of the user's applyId,
        // or plain home when that request fails.
        requestWithError(true, LoanApi.getService().getApplyInfo(UserSession.getInstance().getApplyId()), data -> {
            // Set before start, because DLHomeActivity reads GlobalData.applyUrl when it builds
            // its home tab.
            GlobalData.applyUrl = data.applyUrl;
            DLHomeActivity.start(requireActivity(), true);
        }, msg -> DLHomeActivity.start(requireActivity(), false));
    }

    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(requireActivity(), screen));
    }
}
