/*
 * Drives DLOrderActivity, whose tabs each hold a CashLoanListFragment, against the LoanServerRule
 * server, after OrderTests.signIn logs in before each test. open starts the activity on the tab
 * given as the tabIndex extra, list reads that tab's fragment, and assertBadges checks every tab's
 * badge text and visibility. Confirmed loans move from review to repaying, overdue or refused as
 * the server clock is advanced in OrderTests' DAY and MINUTE units. Lists are reloaded by firing
 * the refresh listener.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.DAY;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.MINUTE;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.confirm;
import static com.evnotor.ist.cdl_ui.dl_order.OrderTests.idle;
import static org.junit.Assert.assertEquals;
import static stubs.server.LoanServerRule.awaitMain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnotor.ist.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.LoanServerRule;
import unnamed.CashLoanListFragment;

@RunWith(RobolectricTestRunner.class)
public class DLOrderActivityTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Before
    public void signIn() throws Exception {
        OrderTests.signIn(server);
    }

    @Test
    public void listOpensOnTheAskedTabWithBadgesAndConfirmsATappedLoan() throws Exception {
        DLOrderActivity all = open(0);
        CashLoanListFragment offers = list(all, 0);
        // The first tab lists three loans, and only its badge shows a count.
        awaitMain(() -> offers.adapter.getItemCount() == 3);
        assertBadges(all, "3", null, null, null, null);

        // Tapping "Dana Kilat" confirms that loan, and the screen toasts the successful
        // application.
        OrderTests.tapRow(offers.binding.recyclerView, "Dana Kilat");
        awaitMain(() -> "Pengajuan Pinjaman Berhasil".equals(ShadowToast.getTextOfLatestToast()));

        // The tabIndex extra selects both the tab and the pager page.
        DLOrderActivity review = open(1);
        assertEquals(1, review.binding.tabLayout.getSelectedTabPosition());
        assertEquals(1, review.binding.viewPager.getCurrentItem());
        CashLoanListFragment underReview = list(review, 1);
        awaitMain(() -> underReview.adapter.getItemCount() == 1);
        assertBadges(review, "3", "1", null, null, null);

        // The review ends: pulled again, the list no longer holds the loan.
        server.server().advance(MINUTE + 1000);
        // The refresh listener is fired directly, and the list must end empty with its spinner
        // stopped.
        pullToRefresh(underReview.refreshLayout);
        awaitMain(() -> underReview.adapter.getItemCount() == 0 && !underReview.refreshLayout.isRefreshing());
    }

    @Test
    public void eachTabListsItsOwnStatusAndHidesAZeroBadge() {
        confirm("P01");
        // Twenty days on, P01 is overdue when P02 is confirmed, and a minute more ends P02's
        // review.
        server.server().advance(20 * DAY);
        confirm("P02");
        server.server().advance(MINUTE + 1000);
        // P01 is overdue; P02 was refused because of it.
        DLOrderActivity activity = open(3);
        awaitMain(() -> list(activity, 3).adapter.getItemCount() == 1);
        // Tabs 1 and 2 have nothing, so their badges are hidden rather than showing 0.
        assertBadges(activity, "4", null, null, "1", "1");
        // Expected item counts for tabs 2, 3 and 4, indexed by tab minus 2.
        int[] expected = {0, 1, 1};
        for (int tab = 2; tab <= 4; tab++) {
            activity.binding.tabLayout.getTabAt(tab).select();
            // Gives the newly selected page time to create its view and load.
            idle(1000);
            CashLoanListFragment fragment = list(activity, tab);
            int count = expected[tab - 2];
            // The adapter stays null until the page has been created, hence the null check before
            // counting.
            awaitMain(() -> fragment.adapter != null && fragment.adapter.getItemCount() == count
                    && !fragment.refreshLayout.isRefreshing());
        }
    }

    private static DLOrderActivity open(int tabIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DLOrderActivity.class)
                .putExtra("tabIndex", tabIndex);
        DLOrderActivity activity = Robolectric.buildActivity(DLOrderActivity.class, intent).setup().get();
        // Lets the first list calls and badge updates run before the caller asserts.
        idle(1000);
        return activity;
    }

    private static CashLoanListFragment list(DLOrderActivity activity, int tab) {
        // The fragments list is indexed by tab position.
        return (CashLoanListFragment) activity.fragments.get(tab);
    }

    /** Each tab's badge text, null where it must be hidden. */
    private static void assertBadges(DLOrderActivity activity, String... counts) {
        // Badges fill in from the server, so this waits on the first tab's count before checking
        // the rest; counts[0] must not be null.
        awaitMain(() -> counts[0].equals(badge(activity, 0).getText().toString()));
        for (int i = 0; i < counts.length; i++) {
            TextView badge = badge(activity, i);
            // A non-null count requires a visible badge, and a null count requires a hidden one.
            assertEquals("tab " + i, counts[i] != null, badge.getVisibility() == View.VISIBLE);
            if (counts[i] != null) {
                assertEquals(counts[i], badge.getText().toString());
            }
        }
    }

    private static TextView badge(DLOrderActivity activity, int tab) {
        return activity.binding.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tv_tab_badge);
    }

    /** Ends a pull as the layout does when the spinner is let go past its mark. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private mListener by reflection and calls onRefresh, so it depends on
        // that field name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
