/*
 * Shows a screen with only a titled bar and a back button that closes it. initData wires the back
 * button and initView sets the title text. Other screens open it through start, which needs an
 * Activity as its context.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnotor.ist.cdl_base.BaseActivity;

import unnamed.ActivityExamineBinding;

/**
 * 信息审核的界面
 */
public class DLExamineActivity extends BaseActivity<ActivityExamineBinding> {

    /**
     * 进入当前界面
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, DLExamineActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        requestManager.prepare();
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initView() {
        requestManager.prepare();
        binding.titleBar.titleText.setText("Sedang Ditinjau");
    }

    @Override
    public ActivityExamineBinding createBinding() {
        return ActivityExamineBinding.inflate(getLayoutInflater());
    }

    private void onBackClicked(View view) {
        finish();
    }

}
