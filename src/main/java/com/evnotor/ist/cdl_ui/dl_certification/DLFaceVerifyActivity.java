/*
 * Runs the face liveness step of the certification flow. On start it sets up the liveness SDK and,
 * once camera permission is granted, fetches a license from the server, checks it with the SDK and
 * opens the SDK's capture screen. The capture returns a token that is stored in livenessToken and
 * sent to the server for verification. On success the user detail is reloaded, and if the saved
 * auth step has advanced far enough the screen finishes and hands off to the next step. Every
 * failure shows a retry label on the verify button, and the server-side failures also clear
 * livenessToken so the next press starts over from the license fetch.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import ai.advance.liveness.activity.LivenessActivity;
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;

import java.io.ByteArrayOutputStream;

import unnamed.AppLog;
import unnamed.BaseDialog;
import unnamed.CommonDialog;
import unnamed.EventTracker;
import unnamed.FaceDetectResult;
import unnamed.FaceVerifyBinding;
import unnamed.LoanApi;
import unnamed.PermissionUtils;
import unnamed.SdkUser;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * 人脸识别验证
 */
public class DLFaceVerifyActivity extends BaseActivity<FaceVerifyBinding> {



    /**
     * Token from the last liveness capture, read from FaceDetectResult. startFaceCheck sends it
     * for server verification when it is non-null, and fetches a new license instead when it is
     * null.
     */
    public String livenessToken;

    /**
     * Holds what the SDK's setLicenseAndCheck returns for the license token. startLiveness
     * launches the capture only when this equals "SUCCESS".
     */
    public String licenseCheckResult;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on it to
     * resume the license fetch.
     */
    public final int cameraPermissionCode = 10003;
    /**
     * Request code for the SDK capture screen; onActivityResult ignores results under any other
     * code.
     */
    public final int livenessRequestCode = 10002;

    @Override
    public void initData() {
        requestManager.prepare();
        initLivenessSdk();
    }

    @Override
    public void initView() {
        requestManager.prepare();

        bindClickListeners();

        binding.titleBar.titleText.setText("Pengenalan wajah（1/4）");

        showHintText();
    }

    @Override
    public FaceVerifyBinding createBinding() {
        return FaceVerifyBinding.inflate(getLayoutInflater());
    }

    /**
     * Asks the server for a liveness license; a reply continues in onLivenessLicenseReceived,
     * while a failure is only tracked and leaves the button as it was.
     */
    public final void fetchLivenessLicense() {


        EventTracker.track("26hpo1");

        requestDataWithError(true,
                LoanApi.getService().getLivenessLicense(),
                this::onLivenessLicenseReceived,
                error -> EventTracker.track("i3zfno"));
    }

    private void onLivenessLicenseReceived(String license) {



        EventTracker.track("uosa81");

        // The result must be stored before startLiveness runs, because startLiveness reads it to
        // decide whether the capture may be launched.
        licenseCheckResult = GuardianLivenessDetectionSDK.setLicenseAndCheck(license);
        startLiveness();
    }

    /**
     * Reloads the user detail after a successful verification; handleUserDetail then decides from
     * the saved auth step whether this step is done.
     */
    public void fetchUserDetail() {
        requestDataWithError(true,
                LoanApi.getService().getUserDetail(),
                this::onUserDetailLoaded,
                this::onUserDetailFailed);
    }

    private void onUserDetailLoaded(DL_UserDetailBean user) {
        handleUserDetail(user);
    }

    /**
     * A failed reload discards the token, so the retry press repeats the whole license-and-capture
     * sequence rather than resending the old token.
     */
    private void onUserDetailFailed(String error) {
        binding.btnVerify.setText("Verifikasi ulang");
        livenessToken = null;
    }

    public final void bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.serviceButton.setOnClickListener(v -> onCustomerServiceClick(v));
        binding.btnVerify.setOnClickListener(v -> onCameraClick(v));
    }

    /**
     * The verify button needs the camera; without permission it asks for it, and a grant continues
     * in onRequestPermissionsResult with a license fetch.
     */
    private void onCameraClick(View v) {
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            startFaceCheck();
        } else {
            PermissionUtils.requestPermissions(this, cameraPermissionCode,
                    Manifest.permission.CAMERA);
        }
    }

    private void onBackClick(View v) {
        showExitDialog(this);
    }

    private void onCustomerServiceClick(View v) {
        DLCustomerActivity.start(this);
    }

    /**
     * Sets up the SDK for the Indonesian market and tags it with the session's user id before any
     * license is checked; the license fetch starts here only if the camera may already be used.
     */
    public final void initLivenessSdk() {


        GuardianLivenessDetectionSDK.init(LoanApi.getApp(), Market.Indonesia);
        GuardianLivenessDetectionSDK.o();
        SdkUser.setUserId(UserSession.getInstance().getUserId());
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            fetchLivenessLicense();
        } else {
            PermissionUtils.requestPermissions(this, cameraPermissionCode,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Chooses the next step from livenessToken: a token already in hand goes to server
     * verification, and none starts a fresh license fetch and capture.
     */
    public final void startFaceCheck() {
        if (livenessToken != null) verifyBiometric();
        else fetchLivenessLicense();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and results for other request codes leave the screen unchanged.
        if (resultCode != RESULT_OK || requestCode != livenessRequestCode) {
            return;
        }

        // The token is taken even when the capture reports failure, so a later button press with a
        // non-null token goes straight to verification.
        livenessToken = FaceDetectResult.getResultId();
        Bitmap bmp = FaceDetectResult.getResultBitmap();
        binding.layoutResult.setVisibility(View.VISIBLE);
        if (bmp != null) {
            // The captured bitmap is turned into PNG bytes so Glide can load it into the result
            // image.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();

            Glide.with(context).load(bytes).into(binding.ivFace);
        }

        if (FaceDetectResult.isSuccess()) {
            EventTracker.track("w95zd4");

            binding.ivStatus.setBackgroundResource(2131492879);
            binding.tvStatus.setText("biopsi sukses");
            binding.tvStatus.setTextColor(getResources().getColor(2131034238));

            // With the token just set, this normally goes straight to verifyBiometric; if the SDK
            // gave no result id, it falls back to a new license fetch and capture.
            startFaceCheck();
        } else {

            EventTracker.track("6yjihu");
            Toast.makeText(context, FaceDetectResult.getErrorMsg(), Toast.LENGTH_LONG).show();

            binding.ivStatus.setBackgroundResource(2131492877);
            binding.tvStatus.setText("biopsi gagal\nmohon mencoba kembali");
            binding.tvStatus.setTextColor(getResources().getColor(2131034236));

            binding.btnVerify.setText("Verifikasi ulang");
        }

    }

    /**
     * If the SDK did not report "SUCCESS", the button offers a retry, which fetches a new license.
     */
    public final void startLiveness() {
        if ("SUCCESS".equals(licenseCheckResult)) {

            EventTracker.track("knze39");


            startActivityForResult(new Intent(context, LivenessActivity.class),
                    livenessRequestCode);
        } else {
            ToastUtil.showLong("Model Deteksi Manusia Bergerak Gagal Dimulai");

            binding.btnVerify.setText("Verifikasi ulang");
        }
    }

    /**
     * Sends the stored token to the server; success moves on to the user-detail reload, and
     * failure goes to showVerifyFailed.
     */
    public final void verifyBiometric() {
        requestDataWithError(true,
                LoanApi.getService().verifyLiveness(livenessToken),
                this::onVerifyFinished,
                error -> showVerifyFailed(error));
    }

    private void onVerifyFinished(Boolean data) {


        EventTracker.track("1dfjpe");

        fetchUserDetail();
    }

    private void showVerifyFailed(String msg) {


        EventTracker.track("9v56mt");

        binding.btnVerify.setText("Verifikasi ulang");
        // Clearing the token makes the retry press redo the license fetch and capture instead of
        // resending a token the server rejected.
        livenessToken = null;

        binding.ivStatus.setBackgroundResource(2131492877);
        binding.tvStatus.setText("biopsi gagal\nmohon mencoba kembali");
        binding.tvStatus.setTextColor(getResources().getColor(2131034236));
    }

    /**
     * Saves the fresh detail into UserSession first, because the check below reads the saved auth
     * step rather than the argument. An auth step of 6003 or more counts as passed; a lower value
     * shows the failure state and clears the token for a full retry.
     */
    public final void handleUserDetail(DL_UserDetailBean user) {
        UserSession.getInstance().saveUserDetail(user);
        AppLog.d("读取用户数据接口:接口请求成功" + user.toString());
        if (UserSession.getInstance().getAuthStep() >= 6003) {
            binding.ivStatus.setBackgroundResource(2131492879);
            binding.tvStatus.setText("biopsi sukses");
            binding.tvStatus.setTextColor(getResources().getColor(2131034238));

            // finish only schedules the close, so this activity can still start the next screen in
            // the following call.
            finish();

            UserSession.getInstance().toNextStep(this);
        } else {
            binding.ivStatus.setBackgroundResource(2131492877);
            binding.tvStatus.setText("biopsi gagal\nmohon mencoba kembali");
            binding.tvStatus.setTextColor(getResources().getColor(2131034236));
            ToastUtil.show("Pengesahan gagal");

            binding.btnVerify.setText("Verifikasi ulang");
            livenessToken = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case cameraPermissionCode:

                // An empty result array means the prompt was interrupted, and it is handled like a
                // denial; otherwise the permission is rechecked directly rather than read from
                // grantResults.
                if (grantResults != null && grantResults.length > 0) {
                    if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
                        fetchLivenessLicense();
                    } else
                        showPermissionDialog();
                } else {
                    showPermissionDialog();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showPermissionDialog() {
        // Shown after a camera denial; tapping outside cannot dismiss it, and its only button
        // sends the user to the system settings.
        CommonDialog.init().setLayoutId(2131427655)
                .setOutCancel(false)
                .setConvertListener((viewHolder, dialog) -> {
                    ((TextView) viewHolder.getView(2131231406)).setText("Pengenalan OCR perlu membuka izin kamera Anda untuk mengambil foto");
                    TextView tvPermission = (TextView) viewHolder.getView(2131230847);
                    tvPermission.setText("Setuju dan Lanjut");
                    tvPermission.setOnClickListener(v -> {
                        openAppSettings(dialog, v);
                    });
                }).show(getSupportFragmentManager());
    }

    private void openAppSettings(BaseDialog dialog, View v) {
        // Opens this app's own details page in system settings, picked out by a package URI, and
        // closes the dialog once that page is started.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);

        dialog.dismiss();
    }

    public final void showHintText() {


        SpannableStringBuilder builder = new SpannableStringBuilder("* Jika pengenalan bio gagal,tolong lepas topengnya,lepaskan kacamata dan coba kembali");

        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(2131034360));
        // The span covers index 0 to 1, so only the leading asterisk turns red.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvHint.setText(builder);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replaced by the exit dialog, matching the title bar's back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
