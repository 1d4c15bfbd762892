/*
 * Checks OrderPlayActivity, the payment screen reached from an order detail. It covers the virtual
 * account, expiry and amounts shown, the voucher and rollover cards, the online and offline repay
 * steps, the channel and method pickers, and the refresh button for an expired extension account.
 * paymentIntent builds the screen's intent through the app itself: it confirms a loan, moves the
 * clock into repayment, opens the detail with OrderDetailActivityTest.open and repays through BCA.
 * It keeps that detail in a field so a test can compare fees between the two screens.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.DAY;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.MINUTE;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.click;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.idle;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.LoanServerRule.awaitMain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_RepayBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.server.LoanServerRule;

@RunWith(RobolectricTestRunner.class)
public class OrderPlayActivityTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();
    /**
     * Set by paymentIntent and null until it has run; the rollover fee checks read from it.
     */
    private OrderDetailActivity detail;

    @Before
    public void signIn() throws Exception {
        OrderTests.signIn(server);
    }

    @Test
    public void paymentShowsTheAccountSwitchesStepsAndRepicksAChannel() {
        OrderPlayActivity play = openPayment(false);
        // The account and expiry shown are exactly the repay bean's values, and BCA accounts start
        // with 39358.
        assertEquals(play.repayBean.vaNumber, text(play.binding.vaNumberText));
        assertTrue(play.repayBean.vaNumber.startsWith("39358"));
        assertEquals(play.repayBean.expired, text(play.binding.expiredText));
        assertEquals("Rp 1.660.500", text(play.binding.summaryCard.amountText));

        // The voucher layout opens the repay card with loan and total amounts, and the left button
        // closes it again.
        click(play.findViewById(R.id.order_detail_bank_transfer_voucher_layout));
        assertEquals(View.VISIBLE, play.binding.repayCard.getRoot().getVisibility());
        assertEquals("Rp 1.500.000", text(play.binding.repayCard.loanAmountText));
        assertEquals("Rp 1.660.500", text(play.binding.repayCard.totalAmountText));
        click(play.findViewById(R.id.order_detail_bank_pay_left));
        assertEquals(View.GONE, play.binding.repayCard.getRoot().getVisibility());

        // Online steps are shown first, and the offline button switches them to the Alfamart
        // steps.
        assertTrue(text(play.binding.processText).contains("Masukkan kartu ATM"));
        click(play.binding.offlineButton);
        assertTrue(text(play.binding.processText).contains("Datang ke kasir Alfamart"));
        click(play.binding.onlineButton);
        assertTrue(text(play.binding.processText).contains("Masukkan kartu ATM"));

        click(play.binding.selectChannel);
        pick(play, "BNI");
        // Picking BNI fetches a new account, whose number starts with 8808.
        awaitMain(() -> text(play.binding.vaNumberText).startsWith("8808"));
        assertEquals("BNI", text(play.binding.bankNameText));
        idle(1500);
        // This account has not expired, so even after 1.5 s the refresh button stays invisible.
        assertEquals(View.INVISIBLE, play.binding.refreshButton.getVisibility());
    }

    @Test
    public void methodPickerOffersTheOnlineOrTheOfflineMethodsByRepayType() {
        OrderPlayActivity play = openPayment(false);
        click(play.findViewById(R.id.method));
        // OrderTests.pick reports 2 for the online method picker and 1 after switching to offline.
        assertEquals(2, pick(play, "Mobile Banking BCA"));
        assertEquals("Mobile Banking BCA", text(play.binding.repayMethodText));
        assertTrue(text(play.binding.processText).contains("Masuk ke aplikasi BCA"));

        click(play.binding.offlineButton);
        click(play.findViewById(R.id.method));
        assertEquals(1, pick(play, "Alfamart"));
        assertTrue(text(play.binding.processText).contains("Datang ke kasir Alfamart"));
    }

    @Test
    public void anExpiredExtensionAccountOffersRefresh() {
        // The clock goes back three days before paymentIntent confirms the loan, which leaves the
        // extension account expired.
        server.server().advance(-3 * DAY);
        OrderPlayActivity play = openPayment(true);
        assertEquals("Rp 85.500", text(play.binding.summaryCard.amountText));
        // The top layout opens the rollover card with the 85.500 due.
        click(play.findViewById(R.id.order_detail_bank_pay_ll_top));
        assertEquals(View.VISIBLE, play.binding.rolloverCard.getRoot().getVisibility());
        assertEquals("Rp 85.500", text(play.binding.rolloverCard.lastAmountText));
        // not overdue: the fees stand in the rows the order detail shows them in
        assertEquals(text(detail.binding.extensionServiceFeeText), text(play.binding.rolloverCard.firstAmountText));
        assertEquals(text(detail.binding.serviceFeeText), text(play.binding.rolloverCard.serviceAmountText));
        // The refresh button starts invisible and appears after about a second.
        assertEquals(View.INVISIBLE, play.binding.refreshButton.getVisibility());
        idle(1100);
        assertEquals(View.VISIBLE, play.binding.refreshButton.getVisibility());
    }

    @Test
    public void aRepayReplyWithoutMethodsAsksToPickAgain() {
        Intent intent = paymentIntent(false);
        DL_RepayBean reply = (DL_RepayBean) intent.getSerializableExtra("repayBean");
        // Empties the method list in a real repay bean and sends it back in the intent. Setup then
        // toasts to pick again, and tapping method leaves the screen open.
        reply.process = new ArrayList<>();
        OrderPlayActivity play = Robolectric.buildActivity(OrderPlayActivity.class,
                intent.putExtra("repayBean", reply)).setup().get();
        assertEquals("Pilih kembali metode pembayaran", ShadowToast.getTextOfLatestToast());
        click(play.findViewById(R.id.method));
        assertFalse(play.isFinishing());
    }

    private OrderPlayActivity openPayment(boolean extension) {
        return Robolectric.buildActivity(OrderPlayActivity.class, paymentIntent(extension)).setup().get();
    }

    /** A repaying loan's detail, repay (or extension) through BCA, and the payment screen's intent. */
    private Intent paymentIntent(boolean extension) {
        String applyId = OrderTests.confirm("P01");
        server.server().advance(MINUTE + 1000);
        detail = OrderDetailActivityTest.open(applyId, "Dalam Pengembalian");
        if (extension) {
            click(detail.findViewById(R.id.btn_extension));
            // Waits for the extension plan to load; before that the bottom repay button has
            // nothing to pay.
            awaitMain(() -> !text(detail.binding.extensionPlanAmountText).isEmpty());
        }
        int button = extension ? R.id.btn_repay_bottom : R.id.btn_repay;
        return OrderDetailActivityTest.repayThrough(detail, button, "BCA");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
