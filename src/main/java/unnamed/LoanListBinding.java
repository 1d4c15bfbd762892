/*
 * Wraps the pull-to-refresh root of the list layout and the RecyclerView inside it, found once at
 * construction. inflate creates the layout without attaching it, adds it to parent only when
 * asked, then hands it to bind; bind alone serves a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for one tab's list of records (R.layout.loan_list): pull to refresh around the
 * list.
 */
public final class LoanListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private LoanListBinding(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // findViewById searches the whole tree under the refresh layout, so the list may sit at
        // any depth.
        recyclerView = refreshLayout.findViewById(R.id.recycler_view);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }

    public static LoanListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loan_list, parent, false);
        if (attachToParent) {
            // Added by hand, not through inflate's attach flag, so inflate returns the layout's
            // own root for bind to cast; parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanListBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a SwipeRefreshLayout.
        return new LoanListBinding((SwipeRefreshLayout) rootView);
    }
}
