/*
 * Drives DLLoginActivity through its binding and Robolectric shadows against the rule's server,
 * reading the same home config the screen shows to build expected values. Clicks mostly go through
 * performClick, but where a disabled button is involved, tap dispatches real touch events, which a
 * disabled view never turns into a click. Timers run on the main looper's clock, moved by idle,
 * while the double-touch and double-back checks read the wall clock, so those tests sleep.
 */
package com.evnotor.ist.cdl_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.LoanServerRule.awaitMain;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evnotor.ist.R;
import com.evnotor.ist.R$drawable;
import com.evnotor.ist.cdl_bean.DL_HomeBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.LoanServerRule;
import unnamed.AmountFormatter;
import unnamed.AppConfig;
import unnamed.LoanApi;
import unnamed.LoanFormBinding;
import unnamed.PermissionUtils;
import unnamed.UserSession;

/**
 * Login by SMS code, its agreement links, the first-touch privacy dialog and back twice to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class DLLoginActivityTest {
    private static final String PHONE = "081234567890";

    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Test
    public void codeLoginShowsTheLoanFiguresStoresTheSessionAndOpensHome() {
        // Granting everything up front keeps a permission request from interrupting the flow under
        // test.
        grantPermissions();
        DLLoginActivity login = Robolectric.setupActivity(DLLoginActivity.class);
        LoanFormBinding form = login.binding;
        // The figures arrive with the home config after setup, so the test waits until the rate is
        // filled.
        awaitMain(() -> form.includedLayout.rateView.length() > 0);
        // Each expected value comes from the config key the screen uses: the amount passed through
        // AmountFormatter, the period with "hari" and the rate with "/hari".
        assertEquals(AmountFormatter.format(config("init_loan_amount")), text(form.includedLayout.amountView));
        assertEquals(config("borrow_money_period") + "hari", text(form.includedLayout.periodView));
        assertEquals(config("day_loan_rate") + "/hari", text(form.includedLayout.rateView));

        form.agreementCheckBox.performClick();
        assertFalse(form.secondaryButton.isEnabled());  // empty phone
        tap(form.secondaryButton);
        // A real tap reaches the disabled button without clicking it, so messageView staying empty
        // shows the disabled state holds for touches too.
        assertEquals("", text(form.messageView));  // no code was asked for
        form.agreementCheckBox.performClick();
        form.inputEditText.setText(PHONE);
        assertTrue(form.secondaryButton.isEnabled());
        // With the agreement unticked, the click is refused before any request, which lastCode
        // being null confirms on the server side.
        form.secondaryButton.performClick();
        assertNotNull(form.agreementCheckBox.getAnimation());  // shaken: the agreement is not ticked
        assertNull(server.server().lastCode(PHONE));
        form.agreementCheckBox.performClick();
        form.secondaryButton.performClick();
        // The code-entry part becomes visible once the server answers; the message shows the phone
        // after +62.
        awaitMain(() -> form.container3.getVisibility() == View.VISIBLE);
        assertEquals("+62 " + PHONE, text(form.messageView));
        assertEquals("60 S", text(form.hintView));
        // One second on the looper clock drops the countdown from 60 to 59.
        idle(Duration.ofSeconds(1));
        assertEquals("59 S", text(form.hintView));

        // When the countdown ends, the voice link asks for a voice code and the countdown restarts.
        idle(Duration.ofSeconds(59));
        // Fifty-nine more seconds run the countdown out, and the hint returns to its request text.
        assertEquals("Dapatkan kode", text(form.hintView));
        span(form.errorView, 0).onClick(form.errorView);
        // The countdown restarting at 60 S shows the voice request went out.
        awaitMain(() -> "60 S".equals(text(form.hintView)));

        String code = server.server().lastCode(PHONE);
        // Picks a four-digit code that cannot equal the real one: 1111 when the server sent 0000,
        // 0000 otherwise.
        form.inputEditText2.setText(code.equals("0000") ? "1111" : "0000");
        form.submitButton.performClick();
        awaitMain(() -> "Kode verifikasi salah".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves no session and keeps the screen open.
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());

        form.inputEditText2.setText(code);
        form.submitButton.performClick();
        // The right code stores the session, closes login and starts home.
        awaitMain(login::isFinishing);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(DLHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void getCodeLooksOnOnlyForAValidTickedPhoneAndLoginNeedsFourDigits() {
        grantPermissions();
        LoanFormBinding form = Robolectric.setupActivity(DLLoginActivity.class).binding;
        form.agreementCheckBox.performClick();
        // Refused: seven digits, a number starting 07, and fourteen digits; the phone itself is
        // the assertion message, so a failure names it.
        for (String phone : new String[]{"0812345", "0712345678", "08123456789012"}) {
            form.inputEditText.setText(phone);
            assertEquals(phone, R$drawable.cdl_rectangle_off, background(form.secondaryButton));
        }
        // Eleven digits without the leading 0 pass, as the twelve-digit PHONE with it does.
        form.inputEditText.setText("81234567890");
        assertEquals(R$drawable.cdl_rectangle, background(form.secondaryButton));
        // Unticking alone switches the button back to its off background.
        form.agreementCheckBox.performClick();
        assertEquals(R$drawable.cdl_rectangle_off, background(form.secondaryButton));
        // The button is disabled again once the number becomes too short.
        form.inputEditText.setText("8123456");  // edited back to too short
        assertFalse(form.secondaryButton.isEnabled());

        String[] codes = {"123", "1234", "12345"};
        // Login needs exactly four digits: three and five both leave the submit button disabled.
        boolean[] enabled = {false, true, false};
        for (int i = 0; i < codes.length; i++) {
            form.inputEditText2.setText(codes[i]);
            assertEquals(codes[i], enabled[i], form.submitButton.isEnabled());
        }
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        DLLoginActivity login = Robolectric.setupActivity(DLLoginActivity.class);
        TextView label = login.binding.labelView;
        // The label's first link opens the user agreement and the second the privacy policy, each
        // in DLWebViewActivity with its own title.
        span(label, 0).onClick(label);
        assertPage(nextStarted(login), server.server().url() + "h5/agreement", "Perjanjian LayananPengguna");
        span(label, 1).onClick(label);
        assertPage(nextStarted(login), server.server().url() + "h5/privacy", "Kebijakan Pribadi");
    }

    @Test
    public void firstTouchShowsThePrivacyDialogOnceThenAsksForPermissions() throws Exception {
        // Set before the activity is created, so the first touch shows the privacy dialog.
        AppConfig.firstRun = true;  // a new install
        DLLoginActivity login = Robolectric.setupActivity(DLLoginActivity.class);
        ShadowActivity shadow = shadowOf(login);
        touch(login);
        View privacy = dialog(login, R.layout.dialog_privacy).requireView();
        privacy.findViewById(R.id.btn_privacy_confirm).performClick();
        // Confirming without the tick neither closes the dialog nor asks for permissions.
        assertNotNull(privacy.findViewById(R.id.cb_privacy_agree).getAnimation());  // tick required
        assertNull(shadow.getLastRequestedPermission());

        privacy.findViewById(R.id.cb_privacy_agree).performClick();
        privacy.findViewById(R.id.btn_privacy_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(login, R.layout.dialog_privacy));
        // Confirming with the tick closes the dialog, stores isFirst as false and asks for
        // permissions with request code 10001.
        assertFalse(LoanApi.getPrefs().getBoolean("isFirst", true));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(10001, request.requestCode);

        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Refusing every permission opens the exit dialog, whose tips text is checked by its
        // opening words.
        login.onRequestPermissionsResult(10001, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        TextView tips = dialog(login, R.layout.dialog_exit).requireView().findViewById(R.id.dialog_tips);
        assertTrue(tips.getText().toString().startsWith("Untuk memastikan pinjaman Anda"));
        dialog(login, R.layout.dialog_exit).dismiss();

        Thread.sleep(1500);  // touches within 1.5 s of the wall clock are ignored
        touch(login);
        // The second touch finds isFirst false, so no privacy dialog appears, yet permissions are
        // asked for again as a new request object.
        assertNull(dialog(login, R.layout.dialog_privacy));
        assertNotSame(request, shadow.getLastRequestedPermission());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        grantPermissions();
        DLLoginActivity login = Robolectric.setupActivity(DLLoginActivity.class);
        back(login);
        // The first back only shows a toast.
        assertEquals("Tekan lagi untuk keluar dari aplikasi", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2000);  // the screen reads the wall clock
        // Two seconds later the window has passed, so this back counts as a first press again and
        // the screen stays open.
        back(login);
        assertFalse(login.isFinishing());
        // A back within two seconds of the previous one closes the screen.
        back(login);
        assertTrue(login.isFinishing());
    }

    private static void assertPage(Intent intent, String url, String title) {
        // Builds the web page from the link's intent and checks its title and the URL loaded into
        // the WebView it added as the container's first child.
        DLWebViewActivity page = Robolectric.buildActivity(DLWebViewActivity.class, intent).setup().get();
        assertEquals(title, text(page.binding.titleBar.titleText));
        View web = page.binding.webContainer.getChildAt(0);
        assertEquals(url, shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
    }

    private static Intent nextStarted(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getRequiredPermissions());
    }

    private static String config(String key) {
        // blockingFirst waits for the first emission of the service call, so this returns
        // synchronously; it gives null when no item has the key.
        for (DL_HomeBean.CashConfigsDTO item : LoanApi.getService().getHomeConfig().blockingFirst().data.cashConfigs) {
            if (item.configKey.equals(key)) {
                return item.configValue;
            }
        }
        return null;
    }

    private static ClickableSpan span(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class)[index];
    }

    private static int background(View view) {
        // The resource id the drawable was created from tells cdl_rectangle from
        // cdl_rectangle_off.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static DialogFragment dialog(DLLoginActivity login, int layout) {
        // Dialogs are shown with their layout id as tag, so the lookup returns null once that
        // dialog is gone.
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(String.valueOf(layout));
    }

    private static void touch(DLLoginActivity login) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at (10, 10); idling then runs whatever the touch posted.
        login.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // A down and an up at the same moment make a tap; on a disabled view neither produces a
        // click.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(DLLoginActivity login) {
        // Only the key-down is dispatched, which is enough to reach the screen's back handling.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
