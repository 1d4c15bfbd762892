/*
 * Signs a phone in on the rule's server before each test, then opens home with the intent that
 * DLHomeActivity.start builds and drives either its web view's bridge or its native tabs. Results
 * are read off Robolectric shadows: the URL last loaded into the home fragment's web view and the
 * next activity started. Bridge strings come back encrypted, so decrypt reads them with the app's
 * secret key.
 */
package com.evnotor.ist.cdl_ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.evnotor.ist.cdl_ui.dl_certification.DLBankCardVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_order.DLOrderActivity;
import com.evnotor.ist.cdl_ui.dl_order.OrderDetailActivity;
import com.evnotor.ist.cdl_ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubs.server.LoanServerRule;
import unnamed.AppConfig;
import unnamed.GlobalData;
import unnamed.JsBridge;
import unnamed.UserSession;

/**
 * Home and the calls its page makes on the bridge, by the names the page's scripts use.
 */
@RunWith(RobolectricTestRunner.class)
public class DLHomeActivityTest {
    /**
     * The number every test signs in with; setStep on the server targets it.
     */
    private static final String PHONE = "081234567890";

    @Rule
    public LoanServerRule server = new LoanServerRule();
    private JsonObject session;

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test starts with a stored session whose uuId and userId
        // the assertions compare against.
        session = server.login(PHONE);
        UserSession.getInstance().save(new Gson().fromJson(session, DL_LoginBean.class));
    }

    @Test
    public void splashWithSessionOpensHomeOnTheHomePage() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the clock past the splash's delay; with a stored session the splash starts
        // home, which loads the home page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1555));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DLHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.server().url() + "h5/home", lastUrl(open(next)));
    }

    @Test
    public void startedWithTrueShowsTheApplyPageUntilThePageGoesBackToTheList() {
        // GlobalData.applyUrl is a static shared across tests, set here before home opens so
        // start(true) has a page to show.
        GlobalData.applyUrl = server.server().url() + "h5/apply?applyId=AP1";
        DLHomeActivity home = open(startIntent(true));
        assertEquals(GlobalData.applyUrl, lastUrl(home));
        // Called with "list", home returns to the home page, so the next check sees h5/home as the
        // last URL.
        bridge(home).cdi86a0d2a5ba5cba8da4322df2645610bf("list");
        assertEquals(server.server().url() + "h5/home", lastUrl(home));
    }

    @Test
    public void headerAndTokenDecryptToTheSessionWithTheKey() throws Exception {
        JsBridge bridge = bridge(open(startIntent(false)));
        // Header and token both decrypt to JSON carrying the signed-in uuId and userId; only the
        // header is expected to carry the package name.
        JSONObject header = new JSONObject(decrypt(bridge.cdia8945fb1deb094647f1a094d269d1bd7()));
        JSONObject token = new JSONObject(decrypt(bridge.cdifcb5e22da2487c8dbb41664fc4f44e08()));
        for (JSONObject json : new JSONObject[]{header, token}) {
            assertEquals(session.get("uuId").getAsString(), json.getString("uuId"));
            assertEquals(session.get("userId").getAsString(), json.getString("userId"));
        }
        assertEquals("com.evnotor.ist", header.getString("packageName"));
    }

    @Test
    public void openLoginClearsTheSessionAndClosesHome() throws Exception {
        DLHomeActivity home = open(startIntent(false));
        JsBridge bridge = bridge(home);
        // After this call the session is gone, home is finishing and login was started; the header
        // read afterwards shows its ids follow the current session rather than the one present
        // when home opened.
        bridge.cdib3f9953a8f6ad714bf0caedd78486e60();
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(home.isFinishing());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(DLLoginActivity.class.getName(), login.getComponent().getClassName());
        // Without a session the header carries no ids.
        assertFalse(new JSONObject(decrypt(bridge.cdia8945fb1deb094647f1a094d269d1bd7())).has("uuId"));
    }

    @Test
    public void tradeListOpensOnTheTabThePageNames() {
        DLHomeActivity home = open(startIntent(false));
        // A numeric name opens the order list on that tab index; "semua" starts nothing, which the
        // null check confirms.
        bridge(home).cdi694971742608f46d46644da1e5b069ac("2");
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(DLOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("tabIndex", 0));
        bridge(home).cdi694971742608f46d46644da1e5b069ac("semua");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void tradeInfoOpensTheOrderDetail() {
        DLHomeActivity home = open(startIntent(false));
        // The id the page passes goes into the detail intent under "apply_id".
        bridge(home).cdi58a71bff8fc3b13a6c30f3cd708a2b53("AP7");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AP7", detail.getStringExtra("apply_id"));
    }

    @Test
    public void updateAppShowsTheDialogWhoseButtonOpensTheStorePage() {
        DLHomeActivity home = open(startIntent(false));
        bridge(home).cdi077e018e9b9fc83f0a42f0ebacbe5168();
        // The dialog is added through a fragment transaction, which only commits once the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        dialog.getDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL must end with the app's package id as the id query parameter; after the
        // click the dialog is also dismissed.
        assertTrue(store.getDataString().endsWith("?id=com.evnotor.ist"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void sayaTabOpensTheStepTheServerHasReached() {
        // Step 6005 in the long flow lands on the bank card step, as UserSession.toNextStep
        // chooses.
        server.server().setStep(PHONE, 6005, false);
        assertEquals(DLBankCardVerifyActivity.class.getName(), completeData().getComponent().getClassName());
    }

    @Test
    public void sayaTabOpensTheApplyPageOfACertifiedUser() {
        server.server().setStep(PHONE, 6010, false);
        GlobalData.applyUrl = null;  // a fresh process
        // The server names the apply id "AP" plus the user id, so the expected URL is built from
        // the session the same way.
        String applyId = "AP" + session.get("userId").getAsString();
        assertEquals(server.server().url() + "h5/apply?applyId=" + applyId, lastUrl(open(completeData())));
    }

    /** Home, tab "Saya", row "Lengkapi Data": the screen that it opens. */
    private static Intent completeData() {
        DLHomeActivity home = open(startIntent(false));
        ((ViewGroup) home.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        // Child 1 of the tab bar is the second tab, Saya; idling lets its fragment come up before
        // the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.certify_row).performClick();
        // The start does not happen within the click itself, so the test waits for it; peeking
        // leaves the intent queued for the next line to take.
        LoanServerRule.awaitMain(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The intent that start(activity, showApply) sends, as the bank card step and login send it. */
    private static Intent startIntent(boolean showApply) {
        // A bare activity only hosts the start call, so the intent is exactly what start builds.
        Activity host = Robolectric.setupActivity(Activity.class);
        DLHomeActivity.start(host, showApply);
        return shadowOf(host).getNextStartedActivity();
    }

    private static DLHomeActivity open(Intent intent) {
        // The extra idle after setup lets the page load posted to the looper run before lastUrl is
        // read.
        DLHomeActivity home = Robolectric.buildActivity(DLHomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String lastUrl(DLHomeActivity home) {
        // The web view's shadow remembers the last URL passed to it.
        return shadowOf(home.homeFragment.binding.webView).getLastLoadedUrl();
    }

    private static JsBridge bridge(DLHomeActivity home) {
        // The bridge object is looked up under HomeWebFragment.BRIDGE_NAME, the name the page's
        // scripts use.
        return (JsBridge) shadowOf(home.homeFragment.binding.webView).getJavascriptInterface(HomeWebFragment.BRIDGE_NAME);
    }

    private static String decrypt(String text) throws Exception {
        // AES in ECB mode with PKCS5 padding, keyed with the UTF-8 bytes of
        // AppConfig.getSecretKey; the text is Base64, and the MIME decoder also accepts line
        // breaks in it.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AppConfig.getSecretKey().getBytes(UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), UTF_8);
    }
}
