/*
 * Shows a launch screen, waits on a DelayTimer scheduled with 1555, then opens either the home
 * screen or the login screen based on UserSession.isLoggedIn. initData starts the timer. When it
 * fires, checkLoginAndNavigate picks the target, and finish removes the splash from the back
 * stack, so back on the next screen does not return here.
 */
package com.evnotor.ist.cdl_ui.splash;

import android.content.Intent;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.evnotor.ist.cdl_ui.DLLoginActivity;

import unnamed.ActivitySplashBinding;
import unnamed.AppLog;
import unnamed.DelayTimer;
import unnamed.UserSession;

/**
 * 开启页面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public void initData() {
        requestManager.prepare();
        startSplashDelay();
    }

    @Override
    public void initView() {
    }

    public final void startSplashDelay() {
        new DelayTimer().schedule(1555L, this::onSplashDelayed);
    }

    /**
     * The duration argument is not used; the login check runs only when the timer fires.
     */
    private void onSplashDelayed(long duration) {
        checkLoginAndNavigate();
        finish();
    }

    public final void checkLoginAndNavigate() {
        requestManager.prepare();
        AppLog.d("Splash ===" + UserSession.getInstance().isLoggedIn());
        if (UserSession.getInstance().isLoggedIn()) {
            gotoHome();
        } else {
            gotoLogin();
        }
    }

    public final void gotoHome() {
        requestManager.prepare();
        AppLog.d("gotoHomeActivity");
        DLHomeActivity.start(SplashActivity.this, false);
    }

    public final void gotoLogin() {
        requestManager.prepare();
        AppLog.d("DLLoginActivity");
        Intent intent = new Intent(this, DLLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }
}
