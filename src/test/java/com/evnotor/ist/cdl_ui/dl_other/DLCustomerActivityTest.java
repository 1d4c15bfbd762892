/*
 * Opens DLCustomerActivity against the test server and checks its title, which is set at once, and
 * the three contact values, which arrive with the server reply and are compared exactly.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import static org.junit.Assert.assertEquals;
import static stubs.server.LoanServerRule.awaitMain;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LoanServerRule;
import unnamed.ActivityCustomerBinding;

/**
 * Customer service shows the contacts of the server's "customer" config.
 */
@RunWith(RobolectricTestRunner.class)
public class DLCustomerActivityTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Test
    public void showsTheThreeContactValuesTheServerHolds() {
        ActivityCustomerBinding screen = Robolectric.setupActivity(DLCustomerActivity.class).binding;
        assertEquals("Hubungi Customer Service", screen.titleBar.titleText.getText().toString());
        // The contacts come from a request whose reply reaches the main thread only when the
        // looper is idled; waiting on the work-time text alone assumes the e-mail and phone fields
        // are filled no later than it.
        awaitMain(() -> screen.workTimeText.length() > 0);
        assertEquals("cs@pinjaman.example", screen.msnText.getText().toString());
        assertEquals("021-5000-1234", screen.phoneText.getText().toString());
        assertEquals("Senin-Jumat 09:00-18:00", screen.workTimeText.getText().toString());
    }
}
