/*
 * Holds the three TextViews of the loan-figures layout so callers reach them as fields instead of
 * looking them up; the constructor is private, so bind is the only way to get an instance.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the loan figures on top of the login form (R.layout.toolbar): amount, period
 * and daily rate.
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView amountView;
    public final TextView periodView;
    public final TextView rateView;

    private ToolbarBinding(LinearLayout rootView, TextView amountView, TextView periodView,
                           TextView rateView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.periodView = periodView;
        this.rateView = rateView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the given root to be a LinearLayout, or the cast throws ClassCastException;
     * findViewById gives null for an id not under the root, and that null is stored as is.
     */
    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.amount_view),
                rootView.findViewById(R.id.period_view),
                rootView.findViewById(R.id.rate_view));
    }
}
