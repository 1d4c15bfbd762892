/*
 * Runs a phone-number and one-time-code login screen. initView starts in phone-entry mode and
 * wires the buttons, links, text watchers and agreement checkbox. initData loads loan figures for
 * display, opens the Google phone-number hint picker and starts SMS User Consent listening.
 * Tapping Get Code stores the number in phoneNumber and requests an SMS code. On success the
 * screen switches to code-entry mode and a 60-second countdown sets countingDown, which blocks new
 * code requests until it ends. The consent receiver and onActivityResult fill the 4-digit code
 * field, submitLogin sends it with phoneNumber, and touches are intercepted while required
 * permissions are missing.
 */
package com.evnotor.ist.cdl_ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_HomeBean;
import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.evnotor.ist.cdl_bean.DL_SendSmsBean;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.AppManager;
import unnamed.AppUtils;
import unnamed.CheckBoxShaker;
import unnamed.BaseDialog;
import unnamed.CommonDialog;
import unnamed.DialogViewHolder;
import unnamed.EventTracker;
import unnamed.LoanApi;
import unnamed.LoanFormBinding;
import unnamed.AmountFormatter;
import unnamed.PermissionUtils;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtil;
import unnamed.UserCache;
import unnamed.UserSession;
import unnamed.ViewConvertListener;

public class DLLoginActivity extends BaseActivity<LoanFormBinding> {
    /**
     * Mirrors the agreement checkbox. onGetCodeClick refuses to request a code while false, and
     * updateSubmitButton picks the Get Code background from it.
     */
    public boolean agreed = false;
    /**
     * True while the resend countdown runs, which makes requestVerificationCode show a toast
     * instead of sending. It is cleared when the countdown reaches zero, on a failed send, on
     * returning to phone mode and in onDestroy.
     */
    public boolean countingDown = false;
    /**
     * Captured only when Get Code is tapped. Resend, voice code and login all reuse it, so edits
     * to the input after that have no effect until Get Code is tapped again.
     */
    public String phoneNumber = "";
    /**
     * Request codes that let onActivityResult tell the hint picker result apart from the SMS
     * consent result.
     */
    public int credentialRequestCode = 1;
    public int smsConsentRequestCode = 2;
    /**
     * Seconds left on the countdown, decremented once per tick by countdownHandler.
     */
    public int countdownSeconds = 0;
    /**
     * Created lazily by startCountdown on the main looper; message what 0 is the one-second tick.
     * onDestroy clears it back to null.
     */
    public Handler countdownHandler = null;
    // 短信用户同意（SMS User Consent）广播接收器
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the SMS Retriever broadcast is handled; the consent intent is taken from the
            // extras only when the status is SUCCESS.
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // 1. 获取请求用户同意读取短信的意图
                    Intent messageIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    // 2. 将意图传递给 startActivityForResult 进行启动
                    try {
                        // The consent screen's result comes back to onActivityResult under
                        // smsConsentRequestCode. If no activity can handle it the exception is
                        // swallowed, so the code is simply not filled in automatically.
                        startActivityForResult(messageIntent, smsConsentRequestCode);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    };

    /**
     * These small private handlers are the targets of the listener and request-callback lambdas
     * and forward to the public methods below.
     */
    private void onLoginClick(View v) {
        submitLogin();
    }

    /**
     * With the box unchecked the checkbox is shaken and nothing is sent. Otherwise the trimmed
     * input is stored and shown with a +62 prefix, for example 81234567890 becomes "+62
     * 81234567890", in messageView, which also acts as the edit-number link.
     */
    private void onGetCodeClick(View v) {
        if (!agreed) {
            new CheckBoxShaker(binding.agreementCheckBox);
        } else {
            // 获取验证码
            phoneNumber = binding.inputEditText.getText().toString().trim();
            binding.messageView.setText("+62 " + phoneNumber);
            requestVerificationCode("text");
        }
    }

    /**
     * Goes through requestVerificationCode, so a resend is refused with a toast while the
     * countdown runs.
     */
    private void onResendCodeClick(View v) {
        // 重新发送短信验证码
        requestVerificationCode("text");
    }

    /**
     * Restores the stored number into the input, returns to phone-entry mode (which clears
     * countingDown) and drops pending ticks so the countdown stops advancing.
     */
    private void onEditPhoneClick(View v) {
        // 返回手机号输入模式
        binding.inputEditText.setText(phoneNumber);
        setCodeMode(true);
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    private void onHomeConfigLoaded(DL_HomeBean data) {
        applyHomeConfig(data);
    }

    /**
     * Re-runs the Get Code button check with the current input, since its background depends on
     * agreed.
     */
    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
        updateSubmitButton(binding.inputEditText.getText().toString().trim());
    }

    private void onLoginSuccess(DL_LoginBean data) {
        completeLogin(data);
    }

    /**
     * The error text is not shown; only a failure event is tracked.
     */
    private void onLoginError(String error) {
        trackLoginFailure();
    }

    /**
     * Switches to code-entry mode, then onSmsCodeSent clears the code field and starts the
     * countdown.
     */
    private void onSendSmsSuccess(String type, DL_SendSmsBean data) {
        setCodeMode(false);
        onSmsCodeSent(data, type);
    }

    /**
     * onCodeRequestResult tracks the failure and clears countingDown so the user can retry at
     * once.
     */
    private void onSendSmsError(String type, String error) {
        onCodeRequestResult(type);
    }

    /**
     * Opens the login screen and then finishes any DLHomeActivity through AppManager. Exceptions
     * are printed rather than thrown, so the caller carries on.
     */
    public static void start(Activity activity) {
        try {
            activity.startActivity(new Intent(activity, DLLoginActivity.class));
            AppManager.getInstance().finishActivity(DLHomeActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press shows the toast.
     */
    public long lastBackPressTime;

    /**
     * The Get Code button is enabled whenever AppUtils.isValidPhone accepts the number, whether or
     * not the box is checked. Only its background reflects agreed, and the agreement itself is
     * enforced in onGetCodeClick.
     */
    public final void updateSubmitButton(String phone) {
        // 是否启用下一步按钮，此时需要判断手机号是否正常输入，以及是否勾选协议
        requestManager.prepare();
        if (AppUtils.isValidPhone(phone)) {
            binding.secondaryButton.setEnabled(true);
            binding.secondaryButton.setBackgroundResource(agreed ? 2131165773 : 2131165776);
        } else {
            binding.secondaryButton.setEnabled(false);
            binding.secondaryButton.setBackgroundResource(2131165776);
        }
    }

    public final void bindClickListeners() {
        // 给按钮添加OnClickListener
        binding.submitButton.setOnClickListener(view -> onLoginClick(view));
        binding.secondaryButton.setOnClickListener(view -> onGetCodeClick(view));
        binding.hintView.setOnClickListener(view -> onResendCodeClick(view));
        binding.messageView.setOnClickListener(view -> onEditPhoneClick(view));
    }

    // 启动倒计时
    public final void startCountdown(int seconds) {
        countingDown = true;
        countdownSeconds = seconds;
        binding.hintView.setText(String.format("%d S", countdownSeconds));
        binding.hintView.setEnabled(false);
        if (null == countdownHandler) {
            // 初始化handler
            countdownHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {  // 循环读秒
                        countdownSeconds--;
                        // The next tick is queued only while time remains, so the chain ends by
                        // itself at zero.
                        if (countdownSeconds > 0) {
                            countdownHandler.sendEmptyMessageDelayed(0, 1000);
                            binding.hintView.setText(String.format("%d S", countdownSeconds));
                        } else {
                            binding.hintView.setText("Dapatkan kode");
                            binding.hintView.setEnabled(true);
                            countingDown = false;
                        }
                    }
                }
            };
        } else {  // 取消上一次未完成的倒数
            // Removing pending ticks before queueing a new one keeps only one tick chain running.
            // Two chains would count down twice as fast.
            countdownHandler.removeMessages(0);
        }
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    // 登录失败埋点
    public final void trackLoginFailure() {
        EventTracker.track("txxxat");
    }

    // 发送验证码失败回调
    public final void onCodeRequestResult(String type) {
        // 埋点
        if ("text".equals(type)) {
            EventTracker.track("z25oj3");
        } else {
            EventTracker.track("wl75yz");
        }
        countingDown = false;
    }

    public final void handleBackPress() {
        // Two presses within 1990 ms exit the app. For example, a press at 10000 shows the toast,
        // a press at 11500 (1500 apart) exits, but a press at 12500 (2500 apart) shows the toast
        // again.
        if (System.currentTimeMillis() - lastBackPressTime > 1990L) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show("Tekan lagi untuk keluar dari aplikasi");
        } else {
            AppManager.getInstance().exitApp();
        }
    }

    // 为同意协议和语音认证码链接添加OnClickListener
    public final void setupTextLinks() {
        setupAgreementText();
        setupVoiceCodeLink();
    }

    public final void loadHomeConfig() {
        // The result is delivered to onHomeConfigLoaded, which passes it to applyHomeConfig to
        // fill the loan figures.
        requestData(true, LoanApi.getService().getHomeConfig(), data -> onHomeConfigLoaded(data));
    }

    @Override
    public LoanFormBinding createBinding() {
        return LoanFormBinding.inflate(getLayoutInflater());
    }

    // 启动系统服务填充手机号和短信认证码
    public final void requestPhoneHint() {
        // 请求用户的电话号码
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent pi = Credentials.getClient(this).getHintPickerIntent(hintRequest);
        try {
            startIntentSenderForResult(pi.getIntentSender(), credentialRequestCode, null, 0, 0, 0, null);
        } catch (Exception e) {
            AppLog.d("" + e);
        }
        // 开启SmsRetriever
        // Starts the user consent flow using SMS Retriever API.
        SmsRetriever.getClient(this).startSmsUserConsent(null);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The permission argument means only a broadcaster holding the SMS Retriever send
        // permission can reach smsReceiver. onDestroy unregisters it.
        registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    // 切换手机号输入模式与验证码输入模式
    public final void setCodeMode(boolean isCodeMode) {
        requestManager.prepare();
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundResource(2131165776);
        binding.secondaryButton.setBackgroundResource(2131165776);
        if (isCodeMode) {  // 获取验证码模式
            binding.container2.setVisibility(View.VISIBLE);
            binding.container1.setVisibility(View.VISIBLE);
            binding.container3.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            countingDown = false;
        } else {  // 输入验证码模式
            binding.container3.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.container2.setVisibility(View.GONE);
            binding.container1.setVisibility(View.GONE);
        }
    }

    // 为同意协议链接添加OnClickListener
    public final void setupAgreementText() {
        // The span offsets below are fixed to this 77-character text, so changing the wording
        // means recomputing them.
        String agreementText = "Masuk Akun Dianggap Setuju《Perjanjian LayananPengguna》" + " dan《Kebijakan Pribadi》";
        SpannableStringBuilder builder = new SpannableStringBuilder(agreementText);
        ClickableSpan clickableSpanServiceProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 调用链接网页
                DLWebViewActivity.start(DLLoginActivity.this, AppUtils.getUrl(0), "Perjanjian LayananPengguna");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(2131034404));
            }
        };
        ClickableSpan clickableSpanPrivacyProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DLWebViewActivity.start(DLLoginActivity.this, AppUtils.getUrl(1), "Kebijakan Pribadi");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(2131034143));
            }
        };
        // The first span runs from index 26 to 55, from the first 《 through the space after its 》.
        // The second runs from 58 to 77, which is exactly "《Kebijakan Pribadi》".
        builder.setSpan(clickableSpanServiceProtocol, 26, builder.length() - 22,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacyProtocol, builder.length() - 19, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.labelView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.labelView.setText(builder);
    }

    // 为文本框和复选框添加TextWatcher
    public final void setupTextWatchers() {
        requestManager.prepare();
        binding.inputEditText2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                AppLog.d("验证码长度：" + s.length());
                // Login is enabled only at exactly four characters: "123" and "12345" disable it,
                // "1234" enables it. Filling the field from the consent SMS passes through here
                // too.
                if (s.length() == 4) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackgroundResource(2131165773);
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setBackgroundResource(2131165776);
                }
            }
        });
        binding.inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                AppLog.d("输入手机号：" + s.toString());
                // Every edit of the number, including text set by the hint picker result,
                // re-checks the Get Code button.
                updateSubmitButton(s.toString().trim());
            }
        });
        // The checkbox is synced before its listener is attached, so this initial setChecked does
        // not call onAgreeChecked.
        binding.agreementCheckBox.setChecked(agreed);
        binding.agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChecked(buttonView, isChecked));
    }

    // 为语音认证码设置链接
    public final void setupVoiceCodeLink() {
        // The text is 59 characters long; the span from index 29 to the end covers the trailing 30
        // characters, starting at "Ayo".
        String voiceHintText = "Tidak dapat kode verifikasl? Ayo cpba kode verifikasl suara";
        SpannableStringBuilder builder = new SpannableStringBuilder(voiceHintText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 调用语音认证码接口
                requestVerificationCode("voice");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(2131034404));
            }
        }, voiceHintText.length() - 30, voiceHintText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // errorView holds this link and is visible only in code-entry mode.
        binding.errorView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.errorView.setText(builder);
    }

    @Override
    public void initData() {
        requestManager.prepare();
        loadHomeConfig();
        // 请求填充手机号并开启短信监听，异常不影响后续流程
        try {
            requestPhoneHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        requestManager.prepare();
        // Phone-entry mode is set before the listeners are attached, so the first screen shows the
        // number input.
        setCodeMode(true);
        bindClickListeners();
        // 给同意协议和语音认证码链接设置OnClickListener
        setupTextLinks();
        // 为文本框和复选框添加TextWatcher
        setupTextWatchers();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and only while a required permission is missing. A touch
        // within the decor view's bounds returns false without reaching super, so no view handles
        // it. The privacy dialog is shown only when isClickAllowed passes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  // 未获取到所需权限时，点击屏幕弹出隐私窗口或请求权限
            if (!PermissionUtils.hasPermissions(this, PermissionUtils.getRequiredPermissions())) {
                View v = getWindow().getDecorView();
                float x = ev.getX(0);
                float y = ev.getY(0);
                if (isTouchInsideView(v, x, y)) {
                    if (isClickAllowed()) {
                        showPrivacyDialog();
                    }
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 自动填充结果回调处理
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.d("requestCode=" + requestCode);
        AppLog.d("resultCode=" + resultCode);
        if (requestCode == credentialRequestCode) {  // 自动获取已填充手机号
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential != null) {
                    String phoneNumber = credential.getId();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // Non-digits are removed and then the first two digits choose a prefix to
                        // drop. "+62 812-3456-7890" becomes "6281234567890" and then
                        // "81234567890". "0062812…" loses four digits. "86…" loses two. "0812…" is
                        // kept as it is.
                        phoneNumber = phoneNumber.replaceAll("[^\\d]", "");
                        AppLog.d("手机号=" + phoneNumber);
                        String prefix = phoneNumber.substring(0, 2);
                        if (prefix.contains("00")) {
                            phoneNumber = phoneNumber.substring(4);
                        } else if (prefix.contains("62")) {
                            phoneNumber = phoneNumber.substring(2);
                        } else if (prefix.contains("86")) {
                            phoneNumber = phoneNumber.substring(2);
                        }
                        // Setting the text fires the phone watcher, which updates the Get Code
                        // button.
                        binding.inputEditText.setText(phoneNumber);
                    }
                }
            } else {
                // Any non-OK result, such as a cancelled picker, empties the phone field.
                binding.inputEditText.setText("");  // 用户未选择手机号
            }
        } else if (requestCode == smsConsentRequestCode && resultCode == Activity.RESULT_OK) {
            // 获取短信内容
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            AppLog.d("获取到短信内容");
            // 提取4位验证码
            Pattern pattern = Pattern.compile("(\\d{4})");
            Matcher matcher = pattern.matcher(message);
            String code = null;
            if (matcher.find()) {
                code = matcher.group();
            }
            binding.inputEditText2.setText(code);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped so none run against the destroyed view.
        countingDown = false;
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        // Unregistering is wrapped because the receiver may never have been registered if
        // requestPhoneHint failed first.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key press is consumed here, so back never closes this screen directly;
        // handleBackPress decides between the toast and exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission state is checked again with PermissionUtils rather than read from
        // grantResults. An empty result array also leads to the permission dialog.
        if (requestCode == requestCode1) {
            if (grantResults != null && grantResults.length > 0) {
                // 如果有权限没有被允许
                if (!PermissionUtils.hasPermissions(this, PermissionUtils.getRequiredPermissions())) {
                    showPermissionDialog();
                    AppLog.w("onRequestPermissionsResult", "权限没有获取到，弹框获取");
                } else {
                    onPermissionsGranted();
                }
            } else {
                AppLog.w("onRequestPermissionsResult-grantResults", "权限没有获取到，弹框获取");
                showPermissionDialog();
            }
        }
    }

    // 提交登录
    public final void submitLogin() {
        // This uses the number saved when the code was requested. Errors go to
        // onLoginError, which only records the tracking event.
        requestDataWithError(true, LoanApi.getService().login(phoneNumber, binding.inputEditText2.getText().toString().trim()), data -> onLoginSuccess(data),
                error -> onLoginError(error));
    }

    /**
     * Only logs; nothing else depends on permissions being granted here.
     */
    public final void onPermissionsGranted() {
        AppLog.w("onPermissionsOk", "权限获取成功");
    }

    public void showPrivacyDialog() {
        // On first run the privacy dialog must be accepted before permissions are requested. On
        // later runs the permissions are requested at once.
        if (AppConfig.firstRun) {
            CommonDialog.init().setLayoutId(2131427653).setWidthRatio(0.95f).
                    setOutCancel(false).setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                            // Both ids get the click listener below: the first only dismisses the
                            // dialog, the second confirms.
                            int[] ids = new int[]{2131230841, 2131230842};
                            Button confirmButton = (Button) holder.getView(2131230842);
                            CheckBox agreeCheckBox = (CheckBox) holder.getView(2131231210);
                            WebView webView = (WebView) holder.getView(2131231513);
                            WebSettings webSettings = webView.getSettings();
                            // 允许访问文件
                            webSettings.setAllowFileAccess(true);
                            // 布局算法
                            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                            // 支持缩放
                            webSettings.setSupportZoom(true);
                            // 文字缩放比例 70%
                            webSettings.setTextZoom(70);
                            // 设置默认字符编码
                            webSettings.setDefaultTextEncodingName("utf-8");
                            // 开启 DOM storage API 功能
                            webSettings.setDomStorageEnabled(true);
                            // 5. 优先加载可视页面
                            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                            // 6. 不加载缓存内容
                            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                            // 7.支持插件
                            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                            // Loads the same AppUtils.getUrl(1) page that the privacy link in
                            // setupAgreementText opens.
                            webView.loadUrl(AppUtils.getUrl(1));
                            holder.setOnClickListeners(ids, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case 2131230841:
                                            dialog.dismiss();
                                            break;
                                        case 2131230842:
                                            // Confirming needs the dialog's checkbox; if it is
                                            // unchecked the checkbox is shaken and the dialog
                                            // stays open.
                                            if (agreeCheckBox.isChecked()) {
                                                // The stored flag and AppConfig.firstRun are both
                                                // cleared, so later touches skip the dialog and
                                                // request permissions directly.
                                                LoanApi.getPrefs().put("isFirst", false);
                                                AppConfig.firstRun = false;
                                                if (!PermissionUtils.hasPermissions(DLLoginActivity.this, PermissionUtils.getRequiredPermissions())) {
                                                    PermissionUtils.requestPermissions(DLLoginActivity.this, requestCode1, PermissionUtils.getRequiredPermissions());
                                                    AppLog.w("checkPermissions", "权限没有获取到，正在请求权限");
                                                } else {
                                                    onPermissionsGranted();
                                                }
                                                dialog.dismiss();
                                            } else {
                                                new CheckBoxShaker(agreeCheckBox);
                                            }
                                            break;
                                    }
                                }
                            });
                            // 按钮状态跟随复选框切换
                            agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // 点击按钮的执行控制操作
                                    confirmButton.setClickable(isChecked);
                                    confirmButton.setEnabled(isChecked);
                                    // 复选框选中时按钮恢复可点击状态
                                    if (isChecked) {
                                        confirmButton.setBackground(DLLoginActivity.this.getResources().getDrawable(2131165773));
                                    } else {
                                        confirmButton.setBackground(DLLoginActivity.this.getResources().getDrawable(2131165775));
                                    }
                                }
                            });
                        }
                    }).show(getSupportFragmentManager());
        } else {
            PermissionUtils.requestPermissions(DLLoginActivity.this, requestCode1, PermissionUtils.getRequiredPermissions());
            AppLog.w("checkPermissions", "权限没有获取到，正在请求权限");
        }
    }

    // 请求短信验证码
    public final void requestVerificationCode(String type) {
        // countingDown is not set here but by startCountdown once the send succeeds. Until then
        // this guard does not block a second request.
        if (!countingDown) {
            if ("text".equals(type)) {
                EventTracker.track("1kcze5");
            } else {
                EventTracker.track("oobvux");
            }
            // Success leads to onSendSmsSuccess and failure to onSendSmsError; both carry the type
            // so tracking can tell text from voice.
            requestDataWithError(true, LoanApi.getService().sendSmsCode(phoneNumber, type), data -> onSendSmsSuccess(type, data),
                    error -> onSendSmsError(type, error));
        } else {
            ToastUtil.show("SMS terkirim！");
        }
    }

    public final void applyHomeConfig(DL_HomeBean data) {
        AppLog.d("data=" + data.toString());
        // Keys other than the three below are ignored; if a key repeats, its last entry decides
        // the shown text.
        for (DL_HomeBean.CashConfigsDTO cashConfigsDTO : data.cashConfigs) {
            AppLog.d("configKey=" + cashConfigsDTO.configKey + "configValue=" + cashConfigsDTO.configValue);
            if (cashConfigsDTO.configKey.equals("init_loan_amount")) {
                AppLog.d(cashConfigsDTO.configValue);
                // The raw value is passed through AmountFormatter before it is shown.
                binding.includedLayout.amountView.setText(AmountFormatter.format(cashConfigsDTO.configValue));
            }
            switch (cashConfigsDTO.configKey) {
                case "borrow_money_period":
                    AppLog.d(cashConfigsDTO.configValue);
                    // The unit is appended without a space, so "14" shows as "14hari" and a rate
                    // of "0.05" as "0.05/hari".
                    binding.includedLayout.periodView.setText(cashConfigsDTO.configValue + "hari");
                    break;
                case "day_loan_rate":
                    AppLog.d(cashConfigsDTO.configValue);
                    binding.includedLayout.rateView.setText(cashConfigsDTO.configValue + "/hari");
                    break;
            }
        }
    }

    public final void onSmsCodeSent(DL_SendSmsBean data, String type) {
        // Clears any earlier code so the 4-character check starts again for the new one.
        binding.inputEditText2.setText("");
        binding.inputEditText2.requestFocus();
        startCountdown(60);
        setCodeMode(false);
        if ("text".equals(type)) {
            EventTracker.track("1kcze5");
            // Starts the user consent flow using SMS Retriever API.
            SmsRetriever.getClient(getApplication()).startSmsUserConsent(null);
        } else {
            EventTracker.track("vuzvf9");
        }
        ToastUtil.show("Kode OTP Berhasil Terkirim");
    }

    /**
     * Saves the session from the response, clears UserCache, opens the home screen and finishes
     * this one, so back from home does not return here.
     */
    public final void completeLogin(DL_LoginBean data) {
        EventTracker.track("gmwxsk");
        AppLog.d("data=" + data.toString());
        UserSession.getInstance().save(data);
        UserCache.getInstance().clear();
        DLHomeActivity.start(this, false);
        finish();
    }

    /**
     * Uses the view's on-screen position and measured size, and the edges count as inside. A view
     * at (0, 48) sized 1080 by 2000 covers x 0 to 1080 and y 48 to 2048, so a touch at (500, 30)
     * is outside. A null view returns false.
     */
    public final boolean isTouchInsideView(View view, float x, float y) {
        if (null == view) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int right = viewX + view.getMeasuredWidth();
        int bottom = viewY + view.getMeasuredHeight();
        return y >= viewY && y <= bottom && x >= viewX && x <= right;
    }
}
