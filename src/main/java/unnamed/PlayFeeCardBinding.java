/*
 * Binds one card layout by looking up its views inside the given root, so the same class serves
 * both cards that show a first amount, a service amount, a late fee and a final amount. The
 * payment screen binds it twice, once per card, and the two instances share nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the payment screen's cards of four figures: the extension card
 * (R.layout.play_rollover_card) and the overdue repay card (R.layout.play_overdue_card).
 */
public final class PlayFeeCardBinding implements ViewBinding {
    public final LinearLayout cardBackground;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View statusBadge;
    public final TextView statusText;
    public final TextView firstAmountText;
    public final TextView serviceAmountText;
    public final TextView lateFeeText;
    public final TextView lastAmountText;

    /**
     * Searches only under root, so both cards can use the same ids without their views mixing. An
     * id missing from a card's layout leaves that field null.
     */
    private PlayFeeCardBinding(LinearLayout root) {
        cardBackground = root;
        iconImage = root.findViewById(R.id.icon_image);
        titleText = root.findViewById(R.id.title_text);
        statusBadge = root.findViewById(R.id.status_badge);
        statusText = root.findViewById(R.id.status_text);
        firstAmountText = root.findViewById(R.id.first_amount_text);
        serviceAmountText = root.findViewById(R.id.service_amount_text);
        lateFeeText = root.findViewById(R.id.late_fee_text);
        lastAmountText = root.findViewById(R.id.last_amount_text);
    }

    @Override
    public LinearLayout getRoot() {
        return cardBackground;
    }

    /**
     * rootView must be a LinearLayout, otherwise ClassCastException; a null rootView fails with
     * NullPointerException on the constructor's first lookup.
     */
    public static PlayFeeCardBinding bind(View rootView) {
        return new PlayFeeCardBinding((LinearLayout) rootView);
    }
}
