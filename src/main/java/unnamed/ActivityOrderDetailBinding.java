/*
 * Binds R.layout.activity_order_detail. The detail part goes through OrderInfoCardBinding, while
 * the extension part's views are looked up one by one inside the extension layout. Every field is
 * final and is set in the constructor, and bind only casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the order detail (R.layout.activity_order_detail): the detail view with the
 * order's card (orderInfo), and the extension view with its own card and figures, whose views are
 * the fields below.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final View detailLayout;
    public final OrderInfoCardBinding orderInfo;
    public final View extensionLayout;
    public final View cardShadow;
    public final View cardBackground;
    public final ImageView productIcon;
    public final TextView productNameText;
    public final TextView statusText;
    public final TextView amountLabelText;
    public final TextView amountText;
    public final TextView repayDateText;
    public final TextView extensionPlanAmountText;
    public final TextView extensionServiceFeeText;
    public final TextView serviceFeeText;
    public final TextView overdueAmountText;

    private ActivityOrderDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        detailLayout = rootView.findViewById(R.id.detail_layout);
        // order_info is looked up from the root, so the card views inside it are reached only
        // through this nested binding.
        orderInfo = OrderInfoCardBinding.bind(rootView.findViewById(R.id.order_info));
        // The extension card shares its ids with orderInfo, so they are looked up inside it.
        ViewGroup ext = rootView.findViewById(R.id.extension_layout);
        extensionLayout = ext;
        // Searching ext instead of rootView limits each lookup to the extension subtree, so every
        // field below is the extension card's view and never orderInfo's.
        cardShadow = ext.findViewById(R.id.card_shadow);
        cardBackground = ext.findViewById(R.id.card_background);
        productIcon = ext.findViewById(R.id.product_icon);
        productNameText = ext.findViewById(R.id.product_name_text);
        statusText = ext.findViewById(R.id.status_text);
        amountLabelText = ext.findViewById(R.id.amount_label_text);
        amountText = ext.findViewById(R.id.amount_text);
        repayDateText = ext.findViewById(R.id.repay_date_text);
        // The four figure views exist only in the extension layout, so they are found there as
        // well.
        extensionPlanAmountText = ext.findViewById(R.id.extension_plan_amount_text);
        extensionServiceFeeText = ext.findViewById(R.id.extension_service_fee_text);
        serviceFeeText = ext.findViewById(R.id.service_fee_text);
        overdueAmountText = ext.findViewById(R.id.overdue_amount_text);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false));
    }

    public static ActivityOrderDetailBinding bind(View rootView) {
        return new ActivityOrderDetailBinding((LinearLayout) rootView);
    }
}
