/*
 * Binds R.layout.activity_home to the pager and the tab bar. There is no separate bind method, so
 * inflate does the lookups itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnotor.ist.R;

/**
 * View binding for the home screen (R.layout.activity_home): the tab pages and the bottom tab bar.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final LinearLayout tabBar;

    private ActivityHomeBinding(LinearLayout rootView, ViewPager2 viewPager, LinearLayout tabBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabBar = tabBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, and the caller attaches the root, which must be a
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        return new ActivityHomeBinding((LinearLayout) root, root.findViewById(R.id.view_pager),
                root.findViewById(R.id.tab_bar));
    }
}
