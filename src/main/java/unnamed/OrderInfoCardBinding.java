/*
 * Binds the order card's views once, from a card root that is already inflated, so the detail page
 * fills in text and shows or hides sections through fields. There is no inflate: bind receives the
 * card's root, which must be a LinearLayout. The background, the clear date group, the button row
 * and the extension button are held as plain View. The page can change their visibility or listen
 * to their clicks, but cannot set text on them without a cast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the order's card on the detail page (R.layout.order_info_card, orderInfo): its
 * band (icon, name, status), the figures, the clear date of a repaid order, and the repay and
 * extension buttons.
 */
public final class OrderInfoCardBinding implements ViewBinding {
    public final LinearLayout cardShadow;
    public final View cardBackground;
    public final ImageView productIcon;
    public final TextView productNameText;
    public final TextView statusText;
    public final TextView amountLabelText;
    public final TextView amountText;
    public final TextView applyAmountText;
    public final TextView applyPeriodText;
    public final TextView interestText;
    public final TextView serviceFeeText;
    public final TextView overdueAmountText;
    public final TextView repayDateText;
    public final View clearDateLayout;
    public final TextView clearDateLabel;
    public final TextView clearDateText;
    public final View buttonLayout;
    /** The extension button, shown only for an order that can be extended. */
    public final View extensionEntry;

    /**
     * Lookups search only the card's subtree, so the same ids used elsewhere on the page still
     * resolve inside this card.
     */
    private OrderInfoCardBinding(LinearLayout root) {
        cardShadow = root;
        cardBackground = root.findViewById(R.id.card_background);
        productIcon = root.findViewById(R.id.product_icon);
        productNameText = root.findViewById(R.id.product_name_text);
        statusText = root.findViewById(R.id.status_text);
        amountLabelText = root.findViewById(R.id.amount_label_text);
        amountText = root.findViewById(R.id.amount_text);
        applyAmountText = root.findViewById(R.id.apply_amount_text);
        applyPeriodText = root.findViewById(R.id.apply_period_text);
        interestText = root.findViewById(R.id.interest_text);
        serviceFeeText = root.findViewById(R.id.service_fee_text);
        overdueAmountText = root.findViewById(R.id.overdue_amount_text);
        repayDateText = root.findViewById(R.id.repay_date_text);
        clearDateLayout = root.findViewById(R.id.clear_date_layout);
        clearDateLabel = root.findViewById(R.id.clear_date_label);
        clearDateText = root.findViewById(R.id.clear_date_text);
        buttonLayout = root.findViewById(R.id.button_layout);
        extensionEntry = root.findViewById(R.id.btn_extension);
    }

    @Override
    public LinearLayout getRoot() {
        return cardShadow;
    }

    public static OrderInfoCardBinding bind(View rootView) {
        // Throws ClassCastException for any other root type, such as a FrameLayout.
        return new OrderInfoCardBinding((LinearLayout) rootView);
    }
}
