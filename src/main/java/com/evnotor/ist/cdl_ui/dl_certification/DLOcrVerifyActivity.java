/*
 * Drives the KTP photo and optional selfie upload step. Each picture comes from a camera activity
 * started for a result and is shown as a preview. It is then JPEG-compressed and Base64-encoded on
 * a worker thread and sent to the server, whose reply marks that picture as verified or failed.
 * The flags ktpVerified and selfieVerified together decide canSubmit, which gates the submit
 * button; outside the three-step flow selfieVerified starts true, so the KTP result alone decides.
 * Submitting sends the ID number and name from the fields, then reloads the user detail and moves
 * to the next step once the saved auth step reaches 6004.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_BusinessStatusBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;
import com.github.commonlib.camera.CameraActivity;
import com.github.commonlib.camera.CameraFaceActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.AppLog;
import unnamed.Base64Util;
import unnamed.BaseDialog;
import unnamed.BitmapUtil;
import unnamed.CommonDialog;
import unnamed.DialogViewHolder;
import unnamed.EventTracker;
import unnamed.LoanApi;
import unnamed.OcrVerifyBinding;
import unnamed.PermissionUtils;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * Uploads a KTP photo and, when UserSession requires it, a selfie, each checked by the server.
 * It then submits the ID number and name read from the KTP.
 */
public class DLOcrVerifyActivity extends BaseActivity<OcrVerifyBinding> {



    /**
     * Request codes that let onActivityResult tell a KTP capture from a selfie capture.
     */
    public final int ktpRequestCode = 1004;
    public final int faceRequestCode = 1005;

    /**
     * Separate permission request codes let a grant resume the action that asked for it: the KTP
     * guide dialog or the selfie camera.
     */
    public final int cameraPermissionCode = 10003;
    public final int faceCameraPermissionCode = 1002;
    /**
     * Set from the server results. fillKtpInfo and markFaceVerified set canSubmit only when both
     * are true, and each failure handler clears its own flag.
     */
    public boolean ktpVerified = false;
    public boolean selfieVerified = false;
    /**
     * Gate read by submitVerification; it is set only when both flags are true, and it is cleared
     * by either failure handler and by either retake.
     */
    public boolean canSubmit;

    @Override
    public void initData() {
        requestManager.prepare();

        EventTracker.track("gx5tw6");
    }

    @Override
    public void initView() {
        requestManager.prepare();

        updateStepHints();

        updateViewVisibility();

        bindClickListeners();
    }

    @Override
    public OcrVerifyBinding createBinding() {
        return OcrVerifyBinding.inflate(getLayoutInflater());
    }

    private void updateStepHints() {
        // The three-step flow labels this screen as step 1 of 3; any other flow labels it as step
        // 2 of 4.
        if (UserSession.getInstance().isThreeStepFlow()) {

            binding.titleBar.titleText.setText("Unggah Foto（1/3)");
        } else {

            binding.titleBar.titleText.setText("Unggah Foto(2/4)");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder("* Foto KTP yg Jelas Akan Meningkatkan Keberhasilan Hingga 20%");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(2131034360));
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(getResources().getColor(2131034405));
        // Red covers only the leading asterisk. Orange runs from index 38, the "K" of
        // "Keberhasilan", to the end, so it covers "Keberhasilan Hingga 20%".
        builder.setSpan(orangeSpan, 38, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvKtpHint.setText(builder);

        // Submit starts disabled, with the disabled background, until the required pictures pass.
        binding.btnSubmit.setEnabled(false);

        binding.btnSubmit.setBackgroundResource(2131165776);
    }

    /**
     * Reloads the user detail after the identity submit; no failure callback is passed here.
     */
    public void fetchUserDetail() {

        EventTracker.track("y2lhe3");

        requestData(true,
                LoanApi.getService().getUserDetail(),
                this::handleUserDetailLoaded);
    }

    private void handleUserDetailLoaded(DL_UserDetailBean user) {
        UserSession.getInstance().saveUserDetail(user);
        AppLog.d("读取用户数据接口:接口请求成功" + user.toString());
        // An auth step of 6004 or more means this step is done; a lower value leaves the screen
        // open with no message.
        if (UserSession.getInstance().getAuthStep() >= 6004) {
            UserSession.getInstance().toNextStep(this);
            finish();
        }
    }

    public final void bindClickListeners() {
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
        binding.btnKtpRetake.setOnClickListener(v -> onKtpRetakeClick(v));
        binding.btnSelfieRetake.setOnClickListener(v -> onFaceRetakeClick(v));
        binding.ivKtp.setOnClickListener(v -> onKtpCaptureClick(v));
        binding.ivSelfie.setOnClickListener(v -> onFaceCaptureClick(v));
        binding.titleBar.serviceButton.setOnClickListener(v -> onCustomerServiceClick(v));
        binding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));
    }

    private void onSubmitClick(View v) {
        submitVerification();
    }

    private void onKtpRetakeClick(View v) {
        resetKtpState();
    }

    private void onFaceRetakeClick(View v) {
        resetFaceState();
    }

    private void onKtpCaptureClick(View v) {
        checkKtpCameraPermission();
    }

    private void onFaceCaptureClick(View v) {
        checkFaceCameraPermission();
    }

    private void onCustomerServiceClick(View v) {
        DLCustomerActivity.start(this);
    }

    private void onBackClick(View v) {
        showExitDialog(this);
    }

    public final void updateViewVisibility() {

        requestManager.prepare();

        binding.layoutKtpStatus.setVisibility(View.GONE);
        binding.layoutSelfieStatus.setVisibility(View.GONE);

        // The three-step flow shows the selfie section and its tip and hides the no-selfie tip;
        // the other flow does the reverse.
        binding.layoutNoSelfieTip.setVisibility(UserSession.getInstance().isThreeStepFlow() ? View.GONE :
                View.VISIBLE);
        binding.layoutSelfieTip.setVisibility(UserSession.getInstance().isThreeStepFlow() ? View.VISIBLE :
                View.GONE);

        binding.layoutSelfie.setVisibility(UserSession.getInstance().isThreeStepFlow() ? View.VISIBLE :
                View.GONE);

        // Without a selfie section the selfie counts as verified from the start, so the KTP result
        // alone can enable submit.
        selfieVerified = !UserSession.getInstance().isThreeStepFlow();
    }

    /**
     * Reads both fields at press time, so whatever text they hold then is what submitIdentity
     * checks and sends.
     */
    public final void submitVerification() {
        if (canSubmit) {
            submitIdentity(binding.etIdNo.getText().toString(),
                    binding.etName.getText().toString());
        } else {
            ToastUtil.show("Sesuai Dengan KTP");
        }
    }

    /**
     * A KTP success fills the fields and updates the gate, then switches the status row to
     * success.
     */
    private void handleKtpResult(DL_BusinessStatusBean response) {
        fillKtpInfo(response);
        binding.ivKtpStatus.setBackgroundResource(2131492879);
        binding.tvKtpStatus.setText("success");
        binding.tvKtpStatus.setTextColor(getResources().getColor(2131034238));
    }

    private void handleKtpFailure(String error) {
        EventTracker.track("vokfs2");

        // A failed KTP check disables submit and blocks any later selfie success from enabling it.
        ktpVerified = false;
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setBackgroundResource(2131165776);
        canSubmit = false;
        binding.ivKtpStatus.setBackgroundResource(2131492877);
        binding.tvKtpStatus.setText("fail");
        binding.tvKtpStatus.setTextColor(getResources().getColor(2131034236));
    }

    private void handleFaceResult(DL_BusinessStatusBean response) {
        markFaceVerified(response);
        binding.ivSelfieStatus.setBackgroundResource(2131492879);
        binding.tvSelfieStatus.setText("success");
        binding.tvSelfieStatus.setTextColor(getResources().getColor(2131034238));
    }

    /**
     * Clears selfieVerified and disables submit, so a later KTP success cannot enable submit until
     * a new selfie passes. It sends the same tracking event as the KTP failure.
     */
    private void handleFaceFailure(String error) {
        EventTracker.track("vokfs2");

        selfieVerified = false;
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setBackgroundResource(2131165776);
        canSubmit = false;
        binding.ivSelfieStatus.setBackgroundResource(2131492877);
        binding.tvSelfieStatus.setText("fail");
        binding.tvSelfieStatus.setTextColor(getResources().getColor(2131034236));
    }

    /**
     * Copies the ID number and name the server read from the photo into the fields that
     * submitIdentity later sends. Submit is enabled here only if the selfie has already passed;
     * otherwise markFaceVerified enables it when the selfie passes.
     */
    public final void fillKtpInfo(DL_BusinessStatusBean response) {


        EventTracker.track("wt6e35");

        binding.etIdNo.setText(response.idNo);
        binding.etName.setText(response.name);

        ktpVerified = true;

        if (selfieVerified) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(2131165773);
            canSubmit = true;
        }
    }

    /**
     * The selfie half of the same gate. The order of the two results does not matter, because
     * whichever success arrives second enables submit.
     */
    public final void markFaceVerified(DL_BusinessStatusBean response) {


        EventTracker.track("wt6e35");

        selfieVerified = true;

        if (ktpVerified) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(2131165773);
            canSubmit = true;
        }
    }

    /**
     * The name is checked before the ID number, and both empty cases show the same toast and send
     * nothing. A server error is only tracked, so the button stays enabled for another try.
     */
    public final void submitIdentity(String idNumber, String name) {
        if (!StringUtil.isNotEmpty(name)) {
            ToastUtil.show("Sesuai Dengan KTP");
            return;
        }
        if (!StringUtil.isNotEmpty(idNumber)) {
            ToastUtil.show("Sesuai Dengan KTP");
            return;
        }

        requestDataWithError(true,
                LoanApi.getService().submitIdentity(idNumber, name),
                this::onVerifyConfirmed,
                error -> EventTracker.track("ciodsk"));
    }

    /**
     * On success the detail reload decides whether to leave this screen.
     */
    private void onVerifyConfirmed(Boolean data) {
        fetchUserDetail();
    }

    /**
     * The KTP guide dialog needs camera access first; without it the prompt uses
     * cameraPermissionCode, so a grant reopens the dialog.
     */
    public final void checkKtpCameraPermission() {
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            showKtpCameraDialog();
        } else {
            PermissionUtils.requestPermissions(this, cameraPermissionCode,
                    Manifest.permission.CAMERA);
        }
    }

    public final void checkFaceCameraPermission() {
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            openFaceCamera();
        } else {
            PermissionUtils.requestPermissions(this, faceCameraPermissionCode,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Shows a heavily dimmed guide dialog before the camera, and only its button starts the
     * capture.
     */
    public final void showKtpCameraDialog() {
        CommonDialog.init().setLayoutId(2131427652)
                .setDimAmount(.94f)
                .setConvertListener(this::setupKtpCameraDialog)
                .show(getSupportFragmentManager());
    }

    private void setupKtpCameraDialog(DialogViewHolder viewHolder, BaseDialog dialog) {
        viewHolder.setOnClickListener(2131230840, v -> launchKtpCamera(dialog, v));
    }

    /**
     * Passes the prompt text under the extra key "aaa", starts the capture for a result under
     * ktpRequestCode, then dismisses the dialog.
     */
    private void launchKtpCamera(BaseDialog dialog, View v) {
        EventTracker.track("i9udrj");

        Intent cameraIntent = new Intent(this, CameraActivity.class);
        cameraIntent.addCategory("android.intent.category.MY_CATEGORY");
        cameraIntent.putExtra("aaa", "Silakan ambil foto KTP");
        startActivityForResult(cameraIntent, ktpRequestCode);
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled capture leaves the previous picture and
        // status as they were.
        if (resultCode == RESULT_OK && requestCode == ktpRequestCode) {
            onKtpCaptured(data);
        } else if (resultCode == RESULT_OK && requestCode == faceRequestCode) {
            onFaceCaptured(data);
        }
    }

    /**
     * The camera returns a file path under "imagePath". Only an image that decodes replaces the
     * placeholder, shows the retake button and starts the upload; a failed decode or an empty path
     * only shows a toast.
     */
    public final void onKtpCaptured(Intent data) {
        String imagePath = data.getStringExtra("imagePath");

        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap bmp = BitmapUtil.decodeFile(imagePath);
            if (bmp != null) {
                binding.ivKtp.setBackground(new BitmapDrawable(bmp));
                binding.layoutKtpPlaceholder.setVisibility(View.GONE);
                binding.tvKtpPlaceholder.setVisibility(View.GONE);
                binding.btnKtpRetake.setVisibility(View.VISIBLE);

                processImage(bmp, 1);
            } else {
                EventTracker.track("vokfs2");

                ToastUtil.showLong("Silakan mengambil gambar lain");
                hideProgress();
            }
        } else {
            ToastUtil.showLong("Silakan mengambil gambar lain");
        }
    }

    /**
     * Uses the same path handling as the KTP capture, but a failed decode returns early, and an
     * empty path tracks an event and shows a generic error toast.
     */
    public final void onFaceCaptured(Intent data) {
        String imagePath = data.getStringExtra("imagePath");
        AppLog.d("我来了OCR" + imagePath);
        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap bmp = BitmapUtil.decodeFile(imagePath);
            if (bmp == null) {
                ToastUtil.showLong("Silakan mengambil gambar lain");
                return;
            }
            binding.ivSelfie.setBackground(new BitmapDrawable(bmp));
            binding.layoutSelfiePlaceholder.setVisibility(View.GONE);
            binding.tvSelfiePlaceholder.setVisibility(View.GONE);
            binding.btnSelfieRetake.setVisibility(View.VISIBLE);

            processImage(bmp, 2);
        } else {
            EventTracker.track("vokfs2");
            ToastUtil.showLong("error");
        }
    }

    /**
     * Type 1 is the KTP and type 2 the selfie. Each shows a loading status row before the work
     * moves to a new thread, so encoding does not run on the UI thread. Any other type shows no
     * status and uploads nothing.
     */
    public final void processImage(Bitmap bmp, int type) {
        if (type == 1) {
            binding.layoutKtpStatus.setVisibility(View.VISIBLE);
            binding.ivKtpStatus.setBackgroundResource(2131492878);
            binding.tvKtpStatus.setText("loading");
            binding.tvKtpStatus.setTextColor(getResources().getColor(2131034237));
        }

        if (type == 2) {
            binding.layoutSelfieStatus.setVisibility(View.VISIBLE);
            binding.ivSelfieStatus.setBackgroundResource(2131492878);
            binding.tvSelfieStatus.setText("loading");
            binding.tvSelfieStatus.setTextColor(getResources().getColor(2131034237));
        }

        Thread encodeThread = new Thread(() -> {
            encodeAndUpload(bmp, type);
        });
        encodeThread.start();
    }

    /**
     * Compresses the bitmap at JPEG quality 100 and encodes it to Base64. It then prefixes the
     * JPEG data URI header unless it is already there. If compression throws, bytes stays null and
     * nothing is uploaded.
     */
    private void encodeAndUpload(Bitmap bmp, int type) {
        ByteArrayOutputStream out = null;
        byte[] bytes = null;
        try {
            out = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            bytes = out.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (bytes != null) {
            // The pattern matches a carriage return or a run of line feeds, so the encoded text
            // ends up on one line.
            String base64Str = Base64Util.encode(bytes).replaceAll("\r|\n*", "");

            if (!base64Str.startsWith("data:image/jpeg;base64,")) {
                base64Str = "data:image/jpeg;base64," + base64Str;
            }

            if (base64Str != null) {
                // The type chosen in processImage picks the endpoint: 1 for KTP recognition, 2 for
                // selfie verification.
                switch (type) {
                    case 1:
                        uploadKtpBase64(base64Str);
                        break;
                    case 2:
                        uploadFaceBase64(base64Str);
                        break;
                }
            }
        }
    }

    public final void uploadKtpBase64(String base64) {
        requestDataWithError(false,
                LoanApi.getService().recognizeKtp(base64),
                this::handleKtpResult,
                this::handleKtpFailure);
    }

    public final void uploadFaceBase64(String base64) {
        requestDataWithError(false,
                LoanApi.getService().verifySelfie(base64),
                this::handleFaceResult,
                this::handleFaceFailure);
    }

    /**
     * Restores the KTP placeholder and disables submit. ktpVerified keeps its value, so a later
     * selfie success can re-enable submit from the earlier KTP result.
     */
    public final void resetKtpState() {
        binding.layoutKtpPlaceholder.setVisibility(View.VISIBLE);
        binding.tvKtpPlaceholder.setVisibility(View.VISIBLE);

        binding.btnKtpRetake.setVisibility(View.GONE);
        binding.ivKtp.setBackground(getResources().getDrawable(2131492917));
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setBackgroundResource(2131165776);
        canSubmit = false;

        binding.layoutKtpStatus.setVisibility(View.GONE);
    }

    /**
     * Restores the selfie placeholder and disables submit. selfieVerified keeps its value, so a
     * later KTP success can re-enable submit from the earlier selfie result.
     */
    public final void resetFaceState() {
        binding.layoutSelfiePlaceholder.setVisibility(View.VISIBLE);
        binding.tvSelfiePlaceholder.setVisibility(View.VISIBLE);
        binding.btnSelfieRetake.setVisibility(View.GONE);
        binding.ivSelfie.setBackground(getResources().getDrawable(2131492917));
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setBackgroundResource(2131165776);
        canSubmit = false;

        binding.layoutSelfieStatus.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case cameraPermissionCode:

                // An empty grantResults counts as a denial; otherwise the permission is rechecked,
                // and a grant reopens the KTP guide dialog.
                if (grantResults != null && grantResults.length > 0) {
                    if (!PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
                        showPermissionDialog();
                    } else
                        showKtpCameraDialog();
                } else {
                    showPermissionDialog();
                }
                break;
            case faceCameraPermissionCode:

                // Same handling for the selfie request code, except that a grant opens the selfie
                // camera.
                if (grantResults != null && grantResults.length > 0) {
                    if (!PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
                        showPermissionDialog();
                    } else
                        openFaceCamera();
                } else {
                    showPermissionDialog();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Starts the selfie camera directly, with no guide dialog or prompt extra; the result comes
     * back under faceRequestCode.
     */
    public final void openFaceCamera() {


        EventTracker.track("i9udrj");

        Intent intent = new Intent(this, CameraFaceActivity.class);
        intent.addCategory("android.intent.category.MY_CATEGORY");
        startActivityForResult(intent, faceRequestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the exit dialog, as with the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
