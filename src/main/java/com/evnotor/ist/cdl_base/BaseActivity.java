package com.evnotor.ist.cdl_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.MutableLiveData;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.evnotor.ist.R;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.github.commonlib.net.ApiCodeException;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.ResponseSubscriber;
import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.CommonDialog;
import unnamed.DialogViewHolder;
import unnamed.RequestManager;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;
import unnamed.ErrorCallback;
import unnamed.RequestCallback;
import unnamed.ApiResponse;
import unnamed.ResponseTransformer;

/**
 * Base for screens built on a view binding of type V. onCreate sets the transition, content view,
 * ButterKnife, handler, status bar and HUD, then calls initView before initData.
 */
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity {
    public long lastClickTime;
    public Unbinder unbinder;
    public SVProgressHUD progressHud;
    public CommonDialog dialog;
    public RequestManager requestManager;
    public CompositeDisposable disposables;
    public Context context;
    /**
     * Fixed request codes that subclasses can share for activity results. They are not read in
     * this class.
     */
    public final int requestCode1 = 10001;
    public final int requestCode2 = 10002;
    public final int requestCode3 = 10003;
    public final int requestCode4 = 10004;
    public Handler handler;
    public MutableLiveData<Boolean> statusSubject = new MutableLiveData<>();

    public V binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate. Subclasses can turn it off with isTransitionEnabled or
        // pick another mode with getTransitionMode.
        if (isTransitionEnabled()) {
            switch (getTransitionMode()) {
                case LEFT:
                    overridePendingTransition(2130772004, 2130772005);
                    break;
                case RIGHT:
                    overridePendingTransition(2130772006, 2130772007);
                    break;
                case TOP:
                    overridePendingTransition(2130772010, 2130772011);
                    break;
                case BOTTOM:
                    overridePendingTransition(2130771996, 2130771997);
                    break;
                case SCALE:
                    overridePendingTransition(2130772008, 2130772009);
                    break;
                case FADE:
                    overridePendingTransition(2130772000, 2130772001);
                    break;
                // NONE ends up here, and 0, 0 turns the animation off.
                default:
                    overridePendingTransition(0, 0);
                    break;
            }
        }
        super.onCreate(savedInstanceState);
        // createBinding is called twice when it returns non-null, and the second result is kept.
        // It should be cheap and give an equivalent binding each time.
        if (createBinding() != null) {
            binding = createBinding();
        }
        // Without a binding no content view is set here, and ButterKnife binds against whatever
        // view exists at that point.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        requestManager = new RequestManager();
        unbinder = ButterKnife.bind(this);
        // Messages are passed to handleMessage, whose default returns false.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                return BaseActivity.this.handleMessage(msg);
            }
        });

        initStatusBar();


        // FLAG_SECURE is added unless the build is debuggable. It keeps this window out of screenshots
        // and screen recordings.
        if (!AppConfig.isDebuggable(this))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // context is set before initView and initData run. Anything that runs earlier sees it as
        // null.
        context = this;
        progressHud = new SVProgressHUD(this);
        initView();
        initData();
    }

    public boolean isTransitionEnabled() {
        return true;
    }

    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE, NONE
    }

    public TransitionMode getTransitionMode() {
        return TransitionMode.LEFT;
    }

    public void initStatusBar() {
        StatusBarUtils.setup(this);
    }

    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    public abstract V createBinding();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void goToHome(BaseDialog dialog, View v) {
        DLHomeActivity.start(this, false);
        dialog.dismiss();
    }

    private void bindExitDialog(DialogViewHolder viewHolder, BaseDialog dialog) {
        // Positive only dismisses the dialog and stays here. Negative opens the home screen and
        // then dismisses.
        viewHolder.setOnClickListener(R.id.positiveButton, v -> dialog.dismiss());
        viewHolder.setOnClickListener(R.id.negativeButton, v -> goToHome(dialog, v));
    }

    public void showExitDialog(Activity activity) {
        CommonDialog.init()
                .setLayoutId(2131427654)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(2131755716)
                .setWidthRatio(.92f)
                .setDimAmount(.7f)
                .setConvertListener((viewHolder, dialog) -> {
                    bindExitDialog(viewHolder, dialog);
                })
                .show(getSupportFragmentManager());
    }

    // Returns true at most once every 1.5 seconds to debounce repeated clicks
    public boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // The first click is allowed because lastClickTime starts at 0. Example: clicks at 0 ms
        // and 1000 ms give true then false, and a click at exactly 1500 ms is allowed.
        if (currentTime - lastClickTime >= 1500) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * With no error callback, a failure only hides the HUD.
     */
    public <T> void requestData(boolean loading, Flowable<ApiResponse<T>> flowable, RequestCallback<T> requestCallback) {
        requestManager.prepare();
        requestDataWithError(loading, flowable, requestCallback, null);
    }

    public <T> void requestDataWithError(boolean loading, Flowable<ApiResponse<T>> flowable, RequestCallback<T> requestCallback, ErrorCallback errorCallback) {
        requestManager.prepare();
        if (loading) {
            showProgress();
        }
        // The subscription goes into disposables, so onDestroy clears it. When loading is true the
        // HUD is shown here and hidden on both success and failure.
        addDisposable(flowable.compose(ResponseTransformer.create()).subscribeWith(new ResponseSubscriber<T>() {
            @Override
            public void onFailure(ApiCodeException e) {
                if (errorCallback != null) {
                    // An empty message is replaced with a fixed "unknown error" text. Only a
                    // non-empty message is shown as a toast.
                    if (!e.getMessage().isEmpty()) {
                        ToastUtil.show(e.getMessage());
                        errorCallback.onError(e.getMessage());
                    } else {
                        errorCallback.onError("kesalahan yang tidak diketahui！");
                    }
                }
                if (loading)
                    hideProgress();
            }

            @Override
            public void onSuccess(T response) {
                // A null response skips the callback but still hides the HUD.
                if (response != null) {
                    requestCallback.onSuccess(response);
                }
                if (loading)
                    hideProgress();
            }
        }));
    }

    /**
     * This opens this package's app details page in system settings so permissions can be granted
     * by hand.
     */
    private void openAppSettings(BaseDialog dialog, View v) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        dialog.dismiss();
    }

    private void bindPermissionDialog(DialogViewHolder viewHolder, BaseDialog dialog) {
        ((TextView) viewHolder.getView(R.id.dialog_tips)).setText(
                "Untuk memastikan pinjaman Anda dapat berjalan dengan lancar, silakan buka izin berikut di pengaturan telepon: buku alamat, kartu SD, kamera, informasi perangkat, lokasi");
        TextView tv_positive = (TextView) viewHolder.getView(R.id.positiveButton);
        tv_positive.setText("Setuju");
        TextView tv_negative = (TextView) viewHolder.getView(R.id.negativeButton);
        tv_negative.setText("Batalkan");
        tv_positive.setOnClickListener(view -> openAppSettings(dialog, view));
        tv_negative.setOnClickListener(view -> dialog.dismiss());
    }

    public void showPermissionDialog() {
        if (dialog == null) {
            dialog = CommonDialog.init();
        }
        if (dialog.isVisible()) {
            return;
        }
        dialog.setLayoutId(2131427654)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(2131755716)
                .setConvertListener((viewHolder, dialog) -> {
                    bindPermissionDialog(viewHolder, dialog);
                })
                .show(getSupportFragmentManager());
    }

    public void showProgress() {
        // Both progress methods do nothing until onCreate has created the HUD.
        if (progressHud != null && !progressHud.isShowing()) {
            progressHud.show();
        }
    }

    public void hideProgress() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        // The container is created on first add, so clearDisposables does nothing if no request
        // was ever made.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
