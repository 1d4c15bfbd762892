/*
 * Inflates the tab's layout and keeps its root together with the five row views found in it, so a
 * screen can wire each row without looking views up itself. inflate is the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the "Saya" tab (R.layout.fragment_mine): one row per screen it opens.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView certifyRow;
    public final TextView ordersRow;
    public final TextView agreementsRow;
    public final TextView customerRow;
    public final TextView settingsRow;

    private FragmentMineBinding(LinearLayout rootView, TextView certifyRow, TextView ordersRow,
                                TextView agreementsRow, TextView customerRow, TextView settingsRow) {
        this.rootView = rootView;
        this.certifyRow = certifyRow;
        this.ordersRow = ordersRow;
        this.agreementsRow = agreementsRow;
        this.customerRow = customerRow;
        this.settingsRow = settingsRow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is not attached to parent, which only lends its layout parameters; the caller adds
     * getRoot() where it belongs.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // The cast needs the layout's root to be a LinearLayout, or this throws
        // ClassCastException.
        return new FragmentMineBinding((LinearLayout) root, root.findViewById(R.id.certify_row),
                root.findViewById(R.id.orders_row), root.findViewById(R.id.agreements_row),
                root.findViewById(R.id.customer_row), root.findViewById(R.id.settings_row));
    }
}
