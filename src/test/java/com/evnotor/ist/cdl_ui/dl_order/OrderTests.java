/*
 * Helpers the order tests use to drive screens. signIn logs the phone in over HTTP, stores the
 * session through UserSession and moves the server's step to 6010. confirm goes through the app's
 * own service, and tapRow and pick find a row by its exact text and click it. Every click is
 * followed by idle, which runs the paused main looper for a given span of fake time, so work
 * posted by the click or by a due timer has run before the next assertion.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.time.Duration;

import stubs.server.LoanServerRule;
import unnamed.LoanApi;
import unnamed.UserSession;

/**
 * What the order tests share: a signed-in user past the bank card step, loans confirmed through
 * the app's own call, and taps on list rows and picker rows as a person makes them.
 */
final class OrderTests {
    static final String PHONE = "081234567890";
    /**
     * Milliseconds for idle: MINUTE is 60 × 1000 and DAY is 24 × 60 × MINUTE, that is 86 400 000.
     */
    static final long MINUTE = 60_000L, DAY = 86_400_000L;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private OrderTests() {
    }

    static void signIn(LoanServerRule server) throws IOException {
        UserSession.getInstance().save(new Gson().fromJson(server.login(PHONE), DL_LoginBean.class));
        // StepRoutingTest shows code 6010 routing to DLHomeActivity with "showApply" set, so later
        // screens open as for a user who has passed every step.
        server.server().setStep(PHONE, 6010, false);
    }

    /** Confirms a product's loan and returns its applyId. */
    static String confirm(String productCode) {
        // blockingFirst waits on the test thread for the first reply; get(0) throws
        // IndexOutOfBoundsException when the reply holds no order.
        return LoanApi.getService().confirmOrder(PHONE, productCode).blockingFirst().data.orders.get(0).applyId;
    }

    /** Runs what is due on the main thread, with time for the pager and the timers to move. */
    static void idle(long millis) {
        // idleFor advances Robolectric's main-looper clock by millis and runs every task that
        // falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(View view) {
        view.performClick();
        // Ten milliseconds lets work posted by the click, and any short delay it starts, run
        // before the caller goes on.
        idle(10);
    }

    /** Lays the list out and taps the row that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        // A RecyclerView creates its child views only on layout, so the list is measured and laid
        // out at an exact 1080 × 1920 first; rows beyond that height may not exist as children and
        // then cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for the list picker, taps its row with the text and returns how many rows it had. */
    static int pick(FragmentActivity activity, String text) {
        // A one-slot array, because the lambda can only change the contents of an effectively
        // final variable.
        DialogFragment[] picker = new DialogFragment[1];
        LoanServerRule.awaitMain(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A DialogFragment counts only once its view exists; if several qualify, the last
                // one in the manager's list is kept.
                if (f instanceof DialogFragment && f.getView() != null) {
                    picker[0] = (DialogFragment) f;
                }
            }
            return picker[0] != null;
        });
        RecyclerView list = picker[0].getView().findViewById(R.id.picker_list);
        // The row count is read before tapRow clicks, so it reflects the picker as it was opened.
        int rows = list.getAdapter().getItemCount();
        tapRow(list, text);
        return rows;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // Matches only the whole text, so "Rp 1" does not match a row showing "Rp 10".
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first search through nested groups; it returns true at the first TextView
            // whose text matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
