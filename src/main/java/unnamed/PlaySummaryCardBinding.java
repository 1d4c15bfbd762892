/*
 * Binds the summary card's views so the payment screen can set the title, the status and the
 * amount. amountLabel and amountText are separate views, so the caption and the figure are set
 * independently.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the payment screen's summary card (R.layout.play_summary_card): the
 * product, its status and the amount to pay.
 */
public final class PlaySummaryCardBinding implements ViewBinding {
    public final LinearLayout cardBackground;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View statusBadge;
    public final TextView statusText;
    public final TextView amountLabel;
    public final TextView amountText;

    /**
     * Scoped to root as in the other cards, since the ids are shared between them; a missing id
     * leaves its field null.
     */
    private PlaySummaryCardBinding(LinearLayout root) {
        cardBackground = root;
        iconImage = root.findViewById(R.id.icon_image);
        titleText = root.findViewById(R.id.title_text);
        statusBadge = root.findViewById(R.id.status_badge);
        statusText = root.findViewById(R.id.status_text);
        amountLabel = root.findViewById(R.id.amount_label);
        amountText = root.findViewById(R.id.amount_text);
    }

    @Override
    public LinearLayout getRoot() {
        return cardBackground;
    }

    /**
     * rootView must be a LinearLayout, otherwise ClassCastException.
     */
    public static PlaySummaryCardBinding bind(View rootView) {
        return new PlaySummaryCardBinding((LinearLayout) rootView);
    }
}
