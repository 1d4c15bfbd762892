/*
 * Binds R.layout.activity_dl_order to typed fields. The constructor does the lookups and wraps the
 * title bar, and bind only casts the root and calls it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnotor.ist.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the order list (R.layout.activity_dl_order): the title bar, the five tabs and
 * the pager of their lists.
 */
public final class ActivityDlOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Every field is final and set once here, and an id absent from the layout leaves that field
     * null.
     */
    private ActivityDlOrderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDlOrderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dl_order, null, false));
    }

    public static ActivityDlOrderBinding bind(View rootView) {
        return new ActivityDlOrderBinding((LinearLayout) rootView);
    }
}
