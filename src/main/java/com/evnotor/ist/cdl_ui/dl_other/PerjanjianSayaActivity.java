/*
 * Shows a screen with a title bar and two buttons, each of which opens a web page inside
 * DLWebViewActivity. initView calls setupView, which sets the title, makes the back button call
 * finish and binds both buttons. The agreement button loads AppUtils.getUrl(0) and the privacy
 * button loads AppUtils.getUrl(1), each with its own page title.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import android.view.View;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_ui.DLWebViewActivity;

import unnamed.ActivityAgreementBinding;
import unnamed.AppUtils;

/**
 * 我的协议的界面
 */
public class PerjanjianSayaActivity extends BaseActivity<ActivityAgreementBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        requestManager.prepare();
        setupView();
    }

    @Override
    public ActivityAgreementBinding createBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from setupView after the title bar is configured, so both buttons respond as soon as
     * the view is set up.
     */
    public final void bindClickListeners() {
        binding.agreementButton.setOnClickListener(this::onAgreementClicked);
        binding.privacyButton.setOnClickListener(this::onPrivacyClicked);
    }

    public final void setupView() {
        requestManager.prepare();
        binding.titleBar.titleText.setText("Perjanjian Saya");
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
        bindClickListeners();
    }

    private void onPrivacyClicked(View view) {
        DLWebViewActivity.start(this, AppUtils.getUrl(1), "Kebijakan Pribadi");
    }

    private void onAgreementClicked(View view) {
        DLWebViewActivity.start(this, AppUtils.getUrl(0), "Perjanjian LayananPengguna");
    }

    private void onBackClicked(View view) {
        finish();
    }


}
