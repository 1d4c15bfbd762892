/*
 * Covers SettingActivity with a session created by a real login against the test server before
 * each test. The logout button opens a DialogFragment tagged with the layout id of dialog_logout.
 * Cancel must close it and keep the session; confirm must end the session, open DLLoginActivity
 * and leave the old session unusable on the server. A second test makes the logout call fail and
 * expects the session to be kept.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.LoanServerRule.awaitMain;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.evnotor.ist.cdl_ui.DLLoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LoanServerRule;
import unnamed.LoanApi;
import unnamed.UserSession;

/**
 * Settings: the signed-in phone, and logout through its confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String PHONE = "081234567890";

    @Rule
    public LoanServerRule server = new LoanServerRule();
    /**
     * The bean from login, kept so the first test can restore it after logout and probe the server
     * with it.
     */
    private DL_LoginBean session;

    @Before
    public void signIn() throws Exception {
        JsonObject login = server.login(PHONE);
        session = new Gson().fromJson(login, DL_LoginBean.class);
        // Saved through the app's own session, so isLoggedIn starts true and settings shows the
        // phone.
        UserSession.getInstance().save(session);
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndOpensLogin() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(PHONE, settings.binding.accountText.getText().toString());

        click(logoutDialog(settings), R.id.cancel);
        // Cancel must have removed the dialog fragment, not just hidden it.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(TAG));
        assertTrue(UserSession.getInstance().isLoggedIn());

        click(logoutDialog(settings), R.id.confirm);
        // Logout ends the session only after the server replies, so the test waits for it instead
        // of asserting at once.
        awaitMain(() -> !UserSession.getInstance().isLoggedIn());
        assertEquals(DLLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The server no longer knows the session.
        UserSession.getInstance().save(session);
        // getUserDetail is sent with the credentials saved again just above; any code but 200
        // passes.
        assertNotEquals(200, LoanApi.getService().getUserDetail().blockingFirst().code);
    }

    @Test
    public void failedLogoutKeepsTheSession() {
        // Runs after signIn and writes "expired" under "uuId", the key login() saved, in LoanApi's
        // prefs; the logout sent after it is expected to fail.
        LoanApi.getPrefs().put("uuId", "expired");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        click(logoutDialog(settings), R.id.confirm);
        // Waits for the dialog to go away, which marks that the failed reply has been handled.
        awaitMain(() -> settings.getSupportFragmentManager().findFragmentByTag(TAG) == null);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /**
     * The dialog is looked up by its layout resource id turned into a string, the tag these tests
     * expect SettingActivity to use.
     */
    private static final String TAG = String.valueOf(R.layout.dialog_logout);

    private static View logoutDialog(SettingActivity settings) {
        settings.binding.logoutButton.performClick();
        // Idling lets the fragment transaction commit, so findFragmentByTag sees the dialog and
        // requireView does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(TAG)).requireView();
    }

    private static void click(View dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
