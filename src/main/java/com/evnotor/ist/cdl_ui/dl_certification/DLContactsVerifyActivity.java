/*
 * Collects a marital status, an education level and two contacts (name and phone), then posts them
 * as JSON and moves on once the session's auth step has advanced. initData fetches option lists
 * into maritalList and educationList, and showOptionDialog turns a chosen option into its key in
 * maritalStatus or education. Contact fields are filled through the system phone picker, after the
 * READ_CONTACTS permission has been granted. fillingFirstContact is set before every picker launch
 * and read in onActivityResult, so the result goes to the matching field pair. Each text change
 * reruns isFormValid to toggle the submit button; validateAndSubmit rejects equal phone digits
 * before submitContacts sends the request.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evnotor.ist.R;
import com.evnotor.ist.R$drawable;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_BusinessStatusBean;
import com.evnotor.ist.cdl_bean.DL_HomeConfigBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_bean.DL_WheelBean;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AppLog;
import unnamed.DlContactsVerifyBinding;
import unnamed.EventTracker;
import unnamed.JsonArrayBuilder;
import unnamed.JsonObjectBuilder;
import unnamed.LoanApi;
import unnamed.ListPickerDialog;
import unnamed.PermissionUtils;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * The view fields come from DlContactsVerifyBinding; the ButterKnife annotations below are wired
 * by DLContactsVerifyActivity_ViewBinding, so both mechanisms attach listeners to the same screen.
 */
public class DLContactsVerifyActivity extends BaseActivity<DlContactsVerifyBinding> {
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; any other code is
     * passed to super there, so each must differ from codes used elsewhere.
     */
    public final int PICK_CONTACT_REQUEST_CODE = 0x00002711;
    public final int PERMISSION_REQUEST_CODE = 0x00002714;

    /**
     * Both lists stay null until the config request returns; showOptionDialog returns without a
     * dialog while they are null.
     */
    public List<DL_WheelBean> maritalList;
    public List<DL_WheelBean> educationList;
    /**
     * Holds the option key, not the displayed text; isFormValid and buildRequestJson read these
     * fields, so the form cannot pass until a picker selection has set them.
     */
    public String maritalStatus;
    public String education;
    /**
     * Set before a picker launch and read when the result arrives, possibly after a permission
     * round trip, to pick which name and phone fields receive the contact.
     */
    public boolean fillingFirstContact = true;
    /**
     * The pending flags let contacts_1 and contacts_2 open the picker by themselves only on their
     * first click or focus; later ones only log an event, while contacts_11 and contacts_22 open
     * it every time.
     */
    public boolean firstContactPending = true;
    public boolean secondContactPending = true;

    @Override
    public void initView() {
        EventTracker.track("g71068");
        setListeners();
        // The step counter in the title depends on which flow the session reports.
        binding.header.titleText.setText(UserSession.getInstance().isThreeStepFlow() ? "Informasi Pribadi\uff082/3)" : "Informasi Pribadi(3/4)");
        // Submit starts disabled; onTextChange re-enables it once every field passes isFormValid.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundResource(R$drawable.cdl_rectangle_off);
    }

    public final void setListeners() {
        binding.header.serviceButton.setOnClickListener(view -> onCustomerClick(view));
        binding.header.backButton.setOnClickListener(view -> onBackClick(view));
        binding.maritalText.setOnClickListener(view -> onMaritalClick(view));
        binding.educationText.setOnClickListener(view -> onEducationClick(view));
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCustomerClick(View view) {
        DLCustomerActivity.start(this);
    }

    private void onBackClick(View view) {
        showExitDialog(this);
    }

    private void onMaritalClick(View view) {
        showOptionDialog(view.getId());
    }

    private void onEducationClick(View view) {
        showOptionDialog(view.getId());
    }

    private void onSubmitClick(View view) {
        validateAndSubmit();
    }

    @Override
    public DlContactsVerifyBinding createBinding() {
        return DlContactsVerifyBinding.inflate(getLayoutInflater());
    }

    public final void submitContacts() {
        // Names and phones are trimmed here; buildRequestJson further reduces each phone to its
        // digits.
        String requestJson = buildRequestJson(maritalStatus, education, binding.firstContactName.getText().toString().trim(), binding.firstContactPhone.getText().toString().trim(), binding.secondContactName.getText().toString().trim(), binding.secondContactPhone.getText().toString().trim());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        AppLog.d("str" + requestJson);
        // On success the status bean is not inspected, and the user detail is reloaded instead; on
        // failure the submit button is relabelled so the user can send again.
        requestDataWithError(true, LoanApi.getService().saveContacts(requestBody), bean -> handleBusinessStatus(bean), errorMsg -> showReVerifyButton(errorMsg));
    }

    public final void loadUserDetail() {
        // The result goes to handleUserDetail, which may close this screen.
        requestData(false, LoanApi.getService().getUserDetail(), bean -> handleUserDetail(bean));
    }

    /**
     * The detail is stored first because getAuthStep is read back from the session afterwards.
     */
    private void handleUserDetail(DL_UserDetailBean bean) {
        UserSession.getInstance().saveUserDetail(bean);
        // When the stored auth step is 6005 or higher, the session routes to the next screen and
        // this one finishes; below that the user stays here.
        if (UserSession.getInstance().getAuthStep() >= 6005) {
            UserSession.getInstance().toNextStep(this);
            finish();
        }
    }

    /**
     * The status bean is ignored: the reloaded user detail decides whether to leave the screen.
     */
    private void handleBusinessStatus(DL_BusinessStatusBean statusBean) {
        EventTracker.track("hfu37x");
        loadUserDetail();
    }

    private void showReVerifyButton(String errorMsg) {
        EventTracker.track("2bgwqq");
        binding.submitButton.setText("Verifikasi ulang");
    }


    @Override
    public void initData() {
        loadConfigs();
    }

    /**
     * One handler serves all four contact views, and the id decides which variant runs.
     */
    @OnClick({R.id.contacts_1, R.id.contacts_11, R.id.contacts_2, R.id.contacts_22})
    public void contacts_1Click(View view) {
        if (view.getId() == R.id.contacts_1) {
            pickFirstContactOnce();
        }
        if (view.getId() == R.id.contacts_11) {
            pickFirstContact();
        }
        if (view.getId() == R.id.contacts_2) {
            pickSecondContactOnce();
        }
        if (view.getId() == R.id.contacts_22) {
            pickSecondContact();
        }
    }

    /**
     * The first call consumes the pending flag even when the name is already filled, in which case
     * no picker opens; every later call only logs an event.
     */
    public final void pickFirstContactOnce() {
        if (firstContactPending) {
            fillingFirstContact = true;
            firstContactPending = false;
            if (binding.firstContactName.getText().toString().length() == 0) {
                pickContact(true);
            }
        } else {
            EventTracker.track("2of972");
        }
    }

    public final void pickSecondContactOnce() {
        if (secondContactPending) {
            fillingFirstContact = false;
            secondContactPending = false;
            if (binding.secondContactName.getText().toString().length() == 0) {
                pickContact(false);
            }
        } else {
            EventTracker.track("gzikv3");
        }
    }

    /**
     * Opens the picker unconditionally and clears the pending flag, so contacts_1 will no longer
     * open it on its own.
     */
    public final void pickFirstContact() {
        firstContactPending = false;
        fillingFirstContact = true;
        pickContact(true);
    }

    public final void pickSecondContact() {
        fillingFirstContact = false;
        secondContactPending = false;
        pickContact(false);
    }

    /**
     * Without the permission only the request is made; onRequestPermissionsResult then launches
     * the picker itself, relying on fillingFirstContact still holding the value set by the caller.
     */
    public final void pickContact(boolean isFirstContact) {
        if (isFirstContact) {
            EventTracker.track("e9tohr");
        } else {
            EventTracker.track("bvhemn");
        }

        if (!PermissionUtils.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            PermissionUtils.requestPermissions(this, PERMISSION_REQUEST_CODE, Manifest.permission.READ_CONTACTS);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Picking with the phone content type returns a Uri to a phone data row, which is why
            // onActivityResult can query both the display name and Phone.NUMBER from it.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE);
        }

    }

    public final void loadConfigs() {
        // The returned list is scanned by applyConfigBeans for the education and marital entries.
        requestData(true, LoanApi.getService().getConfigs("code"), this::onConfigsLoaded);
    }

    private void onConfigsLoaded(List<DL_HomeConfigBean> configBeans) {
        applyConfigBeans(configBeans);
    }

    /**
     * Entries with other keys are ignored; if a key repeats, the later entry wins because each
     * loader clears its list first.
     */
    public final void applyConfigBeans(List<DL_HomeConfigBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            DL_HomeConfigBean bean = beans.get(i);

            if ("education".equals(bean.configKey)) {
                loadEducationOptions(bean);
            }

            if ("marital".equals(bean.configKey)) {
                loadMaritalOptions(bean);
            }
        }
    }

    /**
     * Clearing makes a reload replace the options rather than append to them. Each code becomes
     * the key that is sent, and each name becomes the value shown in the picker.
     */
    public final void loadEducationOptions(DL_HomeConfigBean configBean) {
        if (educationList == null) {
            educationList = new ArrayList<>();
        }
        educationList.clear();
        for (int i = 0; i < configBean.extInfoArr.size(); i++) {
            DL_HomeConfigBean.ExtInfoArrBean item = configBean.extInfoArr.get(i);
            DL_WheelBean wheelItem = new DL_WheelBean();
            wheelItem.key = item.code;
            wheelItem.value = item.name;
            wheelItem.desc = item.desc;
            educationList.add(wheelItem);
        }
    }

    public final void loadMaritalOptions(DL_HomeConfigBean bean) {
        if (maritalList == null) {
            maritalList = new ArrayList<>();
        }
        maritalList.clear();

        for (DL_HomeConfigBean.ExtInfoArrBean item : bean.extInfoArr) {
            DL_WheelBean wheelItem = new DL_WheelBean();
            wheelItem.key = item.code;
            wheelItem.value = item.name;
            wheelItem.desc = item.desc;
            maritalList.add(wheelItem);
        }
    }


    /**
     * Phones are compared after stripping non-digits, so "0812-345" and "0812345" count as the
     * same number and the submit is refused with a toast.
     */
    public final void validateAndSubmit() {
        EventTracker.track("cuuf8p");

        // Phones are compared by their digits, as buildRequestJson sends them.
        if (!binding.firstContactPhone.getText().toString().replaceAll("[^\\d]", "").equals(binding.secondContactPhone.getText().toString().replaceAll("[^\\d]", ""))) {
            EventTracker.track("hs70vz");
            submitContacts();
        } else {
            ToastUtil.show("Nomor ponsel kontak tidak dapat sama");
        }
    }

    /**
     * Options are built in list order, so the index returned by the dialog maps straight back to
     * the same list entry.
     */
    public final void showOptionDialog(final int viewId) {
        List<String> options = new ArrayList<>();
        String pickerTitle = "";

        if (viewId == R.id.education_text) {
            EventTracker.track("y48dmj");
            if (educationList == null) {
                return;
            }
            for (DL_WheelBean bean : educationList) {
                options.add(bean.value);
            }
            pickerTitle = "Status Pendidikan";
        }

        if (viewId == R.id.marital_text) {
            EventTracker.track("hf9a7w");
            if (maritalList == null) {
                return;
            }
            for (int i = 0; i < maritalList.size(); i++) {
                options.add(maritalList.get(i).value);
            }
            pickerTitle = "Status Pernikahan";
        }

        ListPickerDialog picker = new ListPickerDialog.Builder(context, new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String selectedText, int selectedIndex) {
                // Any id other than marital_text falls into the education branch.
                if (viewId == R.id.marital_text) {
                    maritalStatus = maritalList.get(selectedIndex).key;
                    binding.maritalText.setText(selectedText);
                } else {
                    education = educationList.get(selectedIndex).key;
                    binding.educationText.setText(selectedText);
                    // Chain straight into the marital picker if it has not been chosen yet
                    if (binding.maritalText.getText().toString().length() <= 1) {
                        showOptionDialog(R.id.marital_text);
                    }
                }
            }
        }).setItems(options).setTitle(pickerTitle).build();

        picker.show(this);
    }


    /**
     * TextUtils.isEmpty treats null as empty, so the still-null maritalStatus or education keys
     * fail this check until an option has been picked.
     */
    public final boolean isFormValid(String maritalStatus, String education, String name1, String phone1, String name2, String phone2) {
        if (TextUtils.isEmpty(education)) {
            return false;
        }
        if (TextUtils.isEmpty(maritalStatus)) {
            return false;
        }
        if (TextUtils.isEmpty(name1)) {
            return false;
        }
        if (TextUtils.isEmpty(phone1)) {
            return false;
        }
        if (TextUtils.isEmpty(name2)) {
            return false;
        }
        return !TextUtils.isEmpty(phone2);
    }

    /**
     * Example: phone1 "+62 812-345" is sent as "62812345". The first contact carries relationship
     * "0" and the second "1", inside a cashUserContacts array that sits beside the education and
     * maritalStatus keys.
     */
    public final String buildRequestJson(String maritalStatus, String education, String name1, String phone1, String name2, String phone2) {
        String cleanPhone1 = phone1.replaceAll("[^\\d]", "");
        String cleanPhone2 = phone2.replaceAll("[^\\d]", "");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.put("education", education);
        builder.put("maritalStatus", maritalStatus);
        JsonArrayBuilder contactsArray = new JsonArrayBuilder();
        JsonObjectBuilder contact1 = new JsonObjectBuilder();
        contact1.put("relationship", "0");
        contact1.put("contactsName", name1);
        contact1.put("contactsMobile", cleanPhone1);
        contactsArray.add(contact1);
        JsonObjectBuilder contact2 = new JsonObjectBuilder();
        contact2.put("relationship", "1");
        contact2.put("contactsName", name2);
        contact2.put("contactsMobile", cleanPhone2);
        contactsArray.add(contact2);
        builder.add("cashUserContacts", contactsArray);
        return builder.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored and leave the fields unchanged.
        if (resultCode == RESULT_OK && requestCode == PICK_CONTACT_REQUEST_CODE) {
            Cursor cursor = null;
            try {
                Uri contactUri = data.getData();
                String phoneNumber = "";
                ContentResolver contentResolver = getContentResolver();
                if (contactUri != null) {
                    cursor = contentResolver.query(contactUri, new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                } else {
                    ToastUtil.show("Silakan Dipilih Kontak");
                }
                if (cursor == null) {
                    ToastUtil.show("Silakan Dipilih Kontak");
                } else {
                    String fullName = "";
                    // Only the last row's values survive the loop; with no rows, both fields are
                    // set to empty strings.
                    while (cursor.moveToNext()) {
                        fullName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    // setText fires the text watchers, so onTextChange re-evaluates the submit
                    // button with the new values.
                    if (fillingFirstContact) {
                        binding.firstContactPhone.setText(phoneNumber);
                        binding.firstContactName.setText(fullName);
                    } else {
                        binding.secondContactPhone.setText(phoneNumber);
                        binding.secondContactName.setText(fullName);
                    }
                }
            } catch (Exception e) {
                AppLog.e(" " + e.getMessage());
            } finally {
                // The cursor is closed here, so it is released on both the success path and the
                // exception path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }


    /**
     * Gaining focus repeats the click logic for each contact view, so reaching a field by focus
     * behaves like tapping it; losing focus does nothing.
     */
    @OnFocusChange({R.id.contacts_1, R.id.contacts_11, R.id.contacts_2, R.id.contacts_22})
    public void onCustomerFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (view.getId() == R.id.contacts_1) {
                if (firstContactPending) {
                    fillingFirstContact = true;
                    firstContactPending = false;
                    if (binding.firstContactName.getText().toString().length() == 0) {
                        pickContact(true);
                    }
                } else {
                    EventTracker.track("2of972");
                }
            } else if (view.getId() == R.id.contacts_11) {
                fillingFirstContact = true;
                firstContactPending = false;
                pickContact(true);
            } else if (view.getId() == R.id.contacts_2) {
                if (secondContactPending) {
                    fillingFirstContact = false;
                    secondContactPending = false;
                    if (binding.secondContactName.getText().toString().length() == 0) {
                        pickContact(false);
                    }
                } else {
                    EventTracker.track("gzikv3");
                }
            } else if (view.getId() == R.id.contacts_22) {
                fillingFirstContact = false;
                secondContactPending = false;
                pickContact(false);
            }
        }
    }

    /**
     * Focus opens the same picker as a click, which setListeners wires separately.
     */
    @OnFocusChange({R.id.marital_text, R.id.education_text})
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            showOptionDialog(view.getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults != null && grantResults.length > 0) {
                if (!PermissionUtils.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
                    showPermissionDialog();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE);
                }
            } else {
                showPermissionDialog();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The CharSequence is ignored, and all six values are re-read on each change. Changes to
     * marital_text and education_text come from setText in the picker callback, after the keys
     * have already been stored.
     */
    @OnTextChanged({R.id.marital_text, R.id.education_text, R.id.contacts_1, R.id.contacts_11, R.id.contacts_2, R.id.contacts_22})
    public void onTextChange(CharSequence s) {
        if (isFormValid(this.maritalStatus, this.education, this.binding.firstContactName.getText().toString().trim(), this.binding.firstContactPhone.getText().toString().trim(), this.binding.secondContactName.getText().toString().trim(), this.binding.secondContactPhone.getText().toString().trim())) {
            this.binding.submitButton.setEnabled(true);
            this.binding.submitButton.setBackgroundResource(R$drawable.cdl_rectangle);
            return;
        }
        this.binding.submitButton.setEnabled(false);
        this.binding.submitButton.setBackgroundResource(R$drawable.cdl_rectangle_off);
    }

}
