/*
 * Binds the repay card's views, found inside the card's own root, so the payment screen can set
 * the loan, service and total amounts and the status badge directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the payment screen's repay card (R.layout.play_repay_card): the loan, the
 * service fee and the total of an order repaid on time.
 */
public final class PlayRepayCardBinding implements ViewBinding {
    public final LinearLayout cardBackground;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View statusBadge;
    public final TextView statusText;
    public final TextView loanAmountText;
    public final TextView serviceAmountText;
    public final TextView totalAmountText;

    /**
     * Lookups are scoped to root because icon_image, title_text, status_badge, status_text and
     * service_amount_text also appear in the other cards. A missing id leaves its field null.
     */
    private PlayRepayCardBinding(LinearLayout root) {
        cardBackground = root;
        iconImage = root.findViewById(R.id.icon_image);
        titleText = root.findViewById(R.id.title_text);
        statusBadge = root.findViewById(R.id.status_badge);
        statusText = root.findViewById(R.id.status_text);
        loanAmountText = root.findViewById(R.id.loan_amount_text);
        serviceAmountText = root.findViewById(R.id.service_amount_text);
        totalAmountText = root.findViewById(R.id.total_amount_text);
    }

    @Override
    public LinearLayout getRoot() {
        return cardBackground;
    }

    /**
     * rootView must be a LinearLayout, otherwise ClassCastException; null fails on the first
     * lookup.
     */
    public static PlayRepayCardBinding bind(View rootView) {
        return new PlayRepayCardBinding((LinearLayout) rootView);
    }
}
