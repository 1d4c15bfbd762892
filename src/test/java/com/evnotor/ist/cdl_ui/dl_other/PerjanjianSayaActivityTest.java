/*
 * Clicks each row of PerjanjianSayaActivity, takes the intent it starts, and launches
 * DLWebViewActivity from that intent. It then checks the title shown and the URL its WebView
 * loaded, which must be the server's base URL followed by the page path.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evnotor.ist.cdl_ui.DLWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LoanServerRule;

/**
 * "Perjanjian Saya": each row opens its page on the server in DLWebViewActivity with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class PerjanjianSayaActivityTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Test
    public void rowsOpenTheAgreementAndPrivacyPages() {
        PerjanjianSayaActivity screen = Robolectric.setupActivity(PerjanjianSayaActivity.class);
        assertEquals("Perjanjian Saya", screen.binding.titleBar.titleText.getText().toString());
        screen.binding.agreementButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just made.
        assertPage(shadowOf(screen).getNextStartedActivity(), "h5/agreement", "Perjanjian LayananPengguna");
        screen.binding.privacyButton.performClick();
        assertPage(shadowOf(screen).getNextStartedActivity(), "h5/privacy", "Kebijakan Pribadi");
        screen.binding.titleBar.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private void assertPage(Intent intent, String page, String title) {
        // setup runs the activity up to resumed, so the WebView has been added and its load
        // issued.
        DLWebViewActivity web = Robolectric.buildActivity(DLWebViewActivity.class, intent).setup().get();
        assertEquals(title, web.binding.titleBar.titleText.getText().toString());
        // Relies on the WebView being the container's first child.
        WebView view = (WebView) web.binding.webContainer.getChildAt(0);
        // getLastLoadedUrl records the argument given to loadUrl; no page is fetched.
        assertEquals(server.server().url() + page, shadowOf(view).getLastLoadedUrl());
    }
}
