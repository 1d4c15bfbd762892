/*
 * Binds the payment screen's layout once and exposes its views as final fields, so a screen
 * inflates or binds it and then fills in the cards and texts directly. The four cards are nested
 * bindings built from views found by id. The extension card and the overdue card share one card
 * binding type, since both show the same four figures. All lookups happen in the constructor, so
 * every field is set before the binding is handed out.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the payment screen (R.layout.order_play): its four cards (summary, repay,
 * extension, overdue repay), the virtual account with its expiry and refresh, the channel and
 * method pickers, and the online/offline steps.
 */
public final class OrderPlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final PlaySummaryCardBinding summaryCard;
    public final PlayRepayCardBinding repayCard;
    public final PlayFeeCardBinding rolloverCard;
    public final PlayFeeCardBinding overdueCard;
    public final TextView bankNameText;
    public final TextView selectChannel;
    public final TextView vaNumberText;
    public final TextView expiredText;
    public final Button refreshButton;
    public final TextView methodTitleText;
    public final TextView repayMethodText;
    public final Button onlineButton;
    public final Button offlineButton;
    public final TextView processText;

    /**
     * Each nested bind casts the view it gets and then searches inside it, so a missing card id
     * throws NullPointerException here and a view of the wrong type throws ClassCastException. The
     * plain lookups below leave a field null when their id is missing.
     */
    private OrderPlayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        summaryCard = PlaySummaryCardBinding.bind(rootView.findViewById(R.id.summary_card));
        repayCard = PlayRepayCardBinding.bind(rootView.findViewById(R.id.repay_card));
        rolloverCard = PlayFeeCardBinding.bind(rootView.findViewById(R.id.rollover_card));
        overdueCard = PlayFeeCardBinding.bind(rootView.findViewById(R.id.overdue_card));
        bankNameText = rootView.findViewById(R.id.bank_name_text);
        selectChannel = rootView.findViewById(R.id.select_channel);
        vaNumberText = rootView.findViewById(R.id.va_number_text);
        expiredText = rootView.findViewById(R.id.expired_text);
        refreshButton = rootView.findViewById(R.id.refresh_button);
        methodTitleText = rootView.findViewById(R.id.method_title_text);
        repayMethodText = rootView.findViewById(R.id.repay_method_text);
        onlineButton = rootView.findViewById(R.id.order_online_btn);
        offlineButton = rootView.findViewById(R.id.order_offline_btn);
        processText = rootView.findViewById(R.id.process_text);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view comes back detached for the
     * caller to place, for example with setContentView(getRoot()).
     */
    public static OrderPlayBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.order_play, null, false));
    }

    /**
     * The root must be a LinearLayout; any other view throws ClassCastException.
     */
    public static OrderPlayBinding bind(View rootView) {
        return new OrderPlayBinding((LinearLayout) rootView);
    }
}
