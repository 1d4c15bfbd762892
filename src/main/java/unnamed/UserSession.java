/*
 * Writes login and user-detail fields to LoanApi's preference store and reads them back by key.
 * isLoggedIn looks only at uuId, so a session exists once save has run. toNextStep turns the
 * stored step code into the screen to open, and clear writes null under every key this class owns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLBankCardVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLContactsVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLFaceVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLOcrVerifyActivity;

/**
 * The signed-in user. What login returns (uuId, userId, phone) and what the user detail says (step
 * code, three-step flow, apply id) are kept in the app's SharedPreferences, so they survive a
 * restart. LoanApi sends uuId and userId from there with every request.
 */
public final class UserSession {
    /**
     * Every key that save and saveUserDetail write; clear walks this list, so a newly stored field
     * must be added here to be forgotten on logout.
     */
    private static final String[] KEYS = {"uuId", "userId", "phone", "code", "threeStep", "applyId"};
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void save(DL_LoginBean login) {
        LoanApi.Prefs prefs = LoanApi.getPrefs();
        prefs.put("uuId", login.uuId);
        prefs.put("userId", login.userId);
        prefs.put("phone", login.phone);
    }

    public void saveUserDetail(DL_UserDetailBean detail) {
        LoanApi.Prefs prefs = LoanApi.getPrefs();
        prefs.put("code", detail.code);
        prefs.put("threeStep", detail.threeStep);
        prefs.put("applyId", detail.applyId);
        // A detail without a userId keeps the one that login stored.
        if (detail.userId != null) {
            prefs.put("userId", detail.userId);
        }
    }

    /** Only a stored login counts. */
    public boolean isLoggedIn() {
        // TextUtils.isEmpty counts both null and "" as empty, so a uuId cleared to either reads as
        // logged out.
        return !TextUtils.isEmpty(getString("uuId"));
    }

    public String getString(String key) {
        return LoanApi.getPrefs().getString(key);
    }

    public String getUserId() {
        return getString("userId");
    }

    public String getPhoneNumber() {
        return getString("phone");
    }

    public String getApplyId() {
        return getString("applyId");
    }

    /** The certification step reached: 6003 face, 6004 KTP, 6005 contacts, 6010 bank card. */
    public int getAuthStep() {
        // Reads the raw preferences with default 0, so with no stored code toNextStep starts at
        // the first step.
        return LoanApi.getPrefs().prefs.getInt("code", 0);
    }

    /** The short flow has no face step and takes a selfie with the KTP photo. */
    public Boolean isThreeStepFlow() {
        return LoanApi.getPrefs().getBoolean("threeStep", false);
    }

    /**
     * Opens the first step not yet passed; past the bank card step, the apply page on home.
     */
    public void toNextStep(Activity activity) {
        int step = getAuthStep();
        Class<?> next;
        // The checks run in order and the first that holds wins. Example: code 6005 in the long
        // flow is not below 6003, 6004 or 6005 but is below 6010, so the bank card step opens;
        // code 0 in the three-step flow skips face and opens the KTP step.
        if (step < 6003 && !isThreeStepFlow()) {
            next = DLFaceVerifyActivity.class;
        } else if (step < 6004) {
            next = DLOcrVerifyActivity.class;
        } else if (step < 6005) {
            next = DLContactsVerifyActivity.class;
        } else if (step < 6010) {
            next = DLBankCardVerifyActivity.class;
        } else {
            // Codes of 6010 and above count as fully certified; home is started with true, the
            // flag under which it shows the apply page.
            DLHomeActivity.start(activity, true);
            return;
        }
        activity.startActivity(new Intent(activity, next));
    }

    /** Forgets the login and the user detail; other settings stay. */
    public void clear() {
        LoanApi.Prefs prefs = LoanApi.getPrefs();
        for (String key : KEYS) {
            prefs.put(key, null);
        }
    }
}
