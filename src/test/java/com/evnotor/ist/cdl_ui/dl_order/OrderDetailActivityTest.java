/*
 * Opens OrderDetailActivity for a loan that OrderTests.confirm applied for, after moving the
 * server clock so the order is repaying, overdue or repaid. It checks the amounts, status text and
 * buttons shown. open waits until the status text matches, which marks the detail as loaded.
 * repayThrough taps a repay button, picks a bank in the channel picker and returns the
 * OrderPlayActivity intent that follows. OrderPlayActivityTest reuses both helpers.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.DAY;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.MINUTE;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.click;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.LoanServerRule.awaitMain;

import android.content.Intent;
import android.view.View;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_RepayBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LoanServerRule;
import unnamed.LoanApi;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Before
    public void signIn() throws Exception {
        OrderTests.signIn(server);
    }

    @Test
    public void detailRepaysThroughAPickedChannelAndExtendsThroughTheExtensionCall() {
        String applyId = confirm("P01");
        // A minute past review, the loan is repaying: 1.500.000 over 14 days, with 1.660.500 due.
        server.server().advance(MINUTE + 1000);
        OrderDetailActivity detail = open(applyId, "Dalam Pengembalian");
        assertEquals("Rp 1.500.000", detail.binding.orderInfo.applyAmountText.getText().toString());
        assertEquals("14", detail.binding.orderInfo.applyPeriodText.getText().toString());
        assertEquals("1.660.500", detail.binding.orderInfo.amountText.getText().toString());

        Intent play = repayThrough(detail, R.id.btn_repay, "BCA");
        // The default of true means the extra must be present and false for a plain repayment.
        assertFalse(play.getBooleanExtra("isRollover", true));
        assertTrue(((DL_RepayBean) play.getSerializableExtra("repayBean")).vaNumber.startsWith("39358"));

        // The extension call hides the detail layout. The full 1.660.500 moves to the plan amount,
        // and only 85.500 is due now.
        click(detail.findViewById(R.id.btn_extension));
        assertEquals(View.GONE, detail.binding.detailLayout.getVisibility());
        awaitMain(() -> "1.660.500".equals(detail.binding.extensionPlanAmountText.getText().toString()));
        assertEquals("85.500", detail.binding.amountText.getText().toString());
        play = repayThrough(detail, R.id.btn_repay_bottom, "BNI");
        assertTrue(play.getBooleanExtra("isRollover", false));
        // The repay bean carries the amount as plain digits, without the thousands dots the screen
        // shows.
        assertEquals("85500", ((DL_RepayBean) play.getSerializableExtra("repayBean")).repayAmount);
    }

    @Test
    public void detailShowsAnOverdueAndARepaidOrderEachItsWay() {
        String applyId = confirm("P01");
        server.server().advance(20 * DAY);
        // After twenty days the status text ends in a space, which the match keeps; the amount
        // grows to 1.750.500 and turns the overdue colour.
        OrderDetailActivity overdue = open(applyId, "Sudah Telat ");
        int red = overdue.getResources().getColor(R.color.detail_text_overdue);
        assertEquals("1.750.500", overdue.binding.orderInfo.amountText.getText().toString());
        assertEquals(red, overdue.binding.orderInfo.amountText.getCurrentTextColor());
        assertEquals(View.VISIBLE, overdue.binding.orderInfo.buttonLayout.getVisibility());

        String planId = overdue.orderDetail.repayPlanId;
        // Pays through the server with the BCA account number from getRepayInfo, without going
        // through the screens.
        server.server().pay(LoanApi.getService().getRepayInfo(planId, "BCA").blockingFirst().data.vaNumber);
        OrderDetailActivity repaid = open(applyId, "Sudah Dikembalikan");
        assertEquals(View.GONE, repaid.binding.orderInfo.buttonLayout.getVisibility());
        assertEquals(View.VISIBLE, repaid.binding.orderInfo.clearDateText.getVisibility());
        assertFalse(repaid.binding.orderInfo.clearDateText.getText().toString().isEmpty());
        // A repaid order keeps showing the overdue amount, hides its buttons and shows a clear
        // date.
        assertEquals("1.750.500", repaid.binding.orderInfo.amountText.getText().toString());
    }

    static OrderDetailActivity open(String applyId, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("apply_id", applyId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The status text is the sign the detail has loaded, so a wrong expected status waits
        // until awaitMain gives up.
        awaitMain(() -> status.equals(detail.binding.orderInfo.statusText.getText().toString()));
        return detail;
    }

    /** Taps a repay button, picks the bank and returns the payment screen's intent. */
    static Intent repayThrough(OrderDetailActivity detail, int button, String bank) {
        click(detail.findViewById(button));
        OrderTests.pick(detail, bank);
        // The one-element array lets the lambda keep the intent it took off the queue.
        Intent[] started = new Intent[1];
        awaitMain(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(OrderPlayActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
