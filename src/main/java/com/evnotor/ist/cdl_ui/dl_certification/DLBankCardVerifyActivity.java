/*
 * Bank-card step of a verification flow. On open it requests the bank list and the user's name,
 * fills the name field and locks it against typing, and lets the user choose a bank from a picker
 * dialog and type the card number twice. The bank's code, bankCode and thirdChannelCode fields are
 * written by the picker and later read by the verify request. Submit stays disabled until
 * onTextChange finds all four fields valid. A successful verify caches the card number and reloads
 * the user detail; if the auth step is at least 6010, it then fetches the apply info and replaces
 * this screen with the home screen.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_BankCardListBean;
import com.evnotor.ist.cdl_bean.DL_BusinessStatusBean;
import com.evnotor.ist.cdl_bean.DL_HomeApplyBean;
import com.evnotor.ist.cdl_bean.DL_MineUserBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBankCardVerifyBinding;
import unnamed.AppLog;
import unnamed.EventTracker;
import unnamed.GlobalData;
import unnamed.LoanApi;
import unnamed.ListPickerDialog;
import unnamed.ToastUtil;
import unnamed.UserCache;
import unnamed.UserSession;

//填写银行卡页面
public class DLBankCardVerifyActivity extends BaseActivity<ActivityBankCardVerifyBinding> {
    /**
     * Stays null until the bank-list request succeeds, and showBankPicker does nothing while it is
     * null.
     */
    private DL_BankCardListBean bankListBean;
    private String code;//银行编码----向后台传送参数
    private String thirdChannelCode;//第三方编号----向后台传送参数
    private String bankCode;//银行卡编码----向后台传送参数

    /**
     * Kept in the same order as bankListBean.bankList, so a picker position indexes both lists.
     */
    private List<String> bankNames;
    private String cardNumber;//银行卡号----向后台传送参数---重要
    @Override
    public void initData() {
        requestManager.prepare();
        loadBankList();
        // Fills the read-only name field once the user profile arrives.
        requestData(false, LoanApi.getService().getMineUser(), this::onMineUserLoaded);
    }

    @Override
    public void initView() {
        EventTracker.track("q917c7");
        requestManager.prepare();
        setupViews();
        bindListeners();
    }

    private void setupViews() {
        // The step count in the title depends on which flow the session is in.
        binding.titleBar.titleText.setText(UserSession.getInstance().isThreeStepFlow() ? "Informasi bank（3/3)" : "Informasi bank(4/4)");
        // Submit starts disabled; only onTextChange turns it on.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundResource(2131165776);
    }

    private void bindListeners() {
        binding.bankInput.setOnClickListener(v -> onBankSelectClick(v));
        binding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.serviceButton.setOnClickListener(v -> onCustomerClick(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public ActivityBankCardVerifyBinding createBinding() {
        return ActivityBankCardVerifyBinding.inflate(getLayoutInflater());
    }

    private void onMineUserLoaded(DL_MineUserBean bean) {
        fillUserInfo(bean);
    }

    private void fillUserInfo(DL_MineUserBean userInfo) {
        binding.nameInput.setText(userInfo.userName);
        // Removing the key listener stops keyboard editing but keeps the loaded name.
        binding.nameInput.setKeyListener(null);
    }

    private void loadBankList() {
        requestData(true, LoanApi.getService().getBankList(), this::onBankListLoaded);
    }

    private void onBankListLoaded(DL_BankCardListBean data) {
        parseBankList(data);
    }

    private void parseBankList(DL_BankCardListBean data) {
        bankListBean = data;
        List<DL_BankCardListBean.BankListBean> bankList = data.bankList;
        bankNames = new ArrayList<>();
        // Index i of bankNames names entry i of bankList, which the picker relies on.
        for (int i = 0; i < bankList.size(); i++) {
            bankNames.add(bankList.get(i).bankName);
            AppLog.d("bankList:" + bankList.get(i).bankName + ":" + bankList.get(i).bankCode + ":" + bankList.get(i).code + ":" + bankList.get(i).thirdChannelCode);
        }
    }

    private void onBankSelectClick(View v) {
        showBankPicker();
    }

    /**
     * Opens nothing until the bank list has loaded.
     */
    private void showBankPicker() {
        if (bankListBean == null) {
            return;
        }
        List<DL_BankCardListBean.BankListBean> bankList = bankListBean.bankList;
        new ListPickerDialog.Builder(context, new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String text, int position) {
                binding.bankInput.setText(text);
                // position comes from bankNames, so it selects the matching bankList entry and
                // copies that bank's three codes into the fields that submitVerify sends.
                code = bankList.get(position).code;
                bankCode = bankList.get(position).bankCode;
                thirdChannelCode = bankList.get(position).thirdChannelCode;
            }
        }).setItems(bankNames).setTitle("Metode Pembayaran").build().show(this);
    }

    @OnFocusChange
    public void onBankFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EventTracker.track("q917c7");
            showBankPicker();
        }
    }

    private void onBackClick(View v) {
        showExitDialog(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key on key-down and shows the exit dialog instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCustomerClick(View v) {
        DLCustomerActivity.start(this);
    }

    @OnTextChanged
    public void onBankTextChange (CharSequence s) {
        if (s.toString().length() > 0) {
            EventTracker.track("sqorpg");
        }
    }

    @OnTextChanged
    public void onBankTwoTextChange (CharSequence s) {
        if (s.toString().length() > 0) {
            EventTracker.track("z9h9pa");
        }
    }

    @OnTextChanged
    public void onTextChange (CharSequence s) {
        // Fires for a change in any of the four fields and ignores s; it re-reads all four current
        // values and toggles both the enabled state and the background of the button.
        if (validateInput(binding.nameInput.getText().toString(), binding.bankInput.getText().toString(), binding.cardInput.getText().toString().trim(), binding.cardConfirmInput.getText().toString().trim())) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(2131165773);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundResource(2131165776);
        }
    }

    /**
     * Requires a non-empty name and bank, and card entries of at least 10 characters after
     * trimming; whether the two card entries match is checked only in submit.
     */
    private boolean validateInput(String name, String bank, String card1, String card2) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (TextUtils.isEmpty(bank)) {
            return false;
        }
        if (TextUtils.isEmpty(card1)) {
            return false;
        }

       // For example, a 9-digit card number such as "123456789" keeps submit disabled, while 10
       // digits pass; a blank confirmation fails the check on the next line.
       if (card1.length() < 10) {
            return false;
        }
        if (card2.length() < 10) {
           return false;
        }

        return true;
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void submit() {
        // Stored in a field so onSubmitSuccess can cache the same trimmed value.
        cardNumber = binding.cardInput.getText().toString().trim();
        // If the two entries differ, a toast is shown and no request is sent.
        if (cardNumber.equals(binding.cardConfirmInput.getText().toString().trim())) {
            AppLog.d("bank:"+binding.nameInput.getText().toString()+"**"+bankCode+"**"+thirdChannelCode+"**"+code);
            submitVerify();
        } else {
            ToastUtil.show("Informasi nomor kartu bank berbeda");
        }
    }

    private void submitVerify() {
        // Sends the trimmed name, the card number and the three codes chosen in the picker.
        requestDataWithError(true, LoanApi.getService().verifyBankCard(binding.nameInput.getText().toString().trim(), cardNumber, bankCode, thirdChannelCode, code), this::onSubmitSuccess, this::onSubmitFailed);
    }

    private void onSubmitFailed(String msg) {
        // On failure the button label changes to a retry prompt and the button stays enabled, so
        // tapping it sends the request again.
        showRetryButton();
    }

    private void showRetryButton() {
        EventTracker.track("ffcrkp");
        binding.submitButton.setText("Verifikasi ulang");
    }

    private void onSubmitSuccess(DL_BusinessStatusBean data) {
        // The card number is cached only after the server accepts it.
        UserCache.getInstance().setCardNumber(cardNumber);
        handleBusinessStatus(data);
    }

    private void handleBusinessStatus(DL_BusinessStatusBean status) {
        EventTracker.track("1zmths");
        // Moves to the user-detail reload without reading any field of status.
        loadUserDetail();
    }

    public void loadUserDetail() {
        requestData(true, LoanApi.getService().getUserDetail(), this::onUserDetailLoaded);
    }

    private void onUserDetailLoaded(DL_UserDetailBean data) {
        AppLog.d("读取用户数据接口:接口请求成功"+data.toString());
        UserSession.getInstance().saveUserDetail(data);
        // Below step 6010 nothing further happens, and this screen stays open.
        if (UserSession.getInstance().getAuthStep() >= 6010) {
            loadApplyStatus();
        }
    }

    private void loadApplyStatus() {
        requestDataWithError(true, LoanApi.getService().getApplyInfo(UserSession.getInstance().getApplyId()), data -> onApplyLoaded(data), msg -> onApplyFailed(msg));
    }

    private void onApplyLoaded(DL_HomeApplyBean data) {
        // The apply URL is stored globally before home opens with true, and a failure opens home
        // with false; both paths call finish, so back does not return here.
        GlobalData.applyUrl = data.applyUrl;
        DLHomeActivity.start(this, true);
        finish();
    }

    private void onApplyFailed(String msg) {
        DLHomeActivity.start(this, false);
        finish();
    }
}
