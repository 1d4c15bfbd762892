/*
 * Feeds a ViewPager2 one page per entry of a list of tab beans, using the fragment each bean
 * already holds.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnotor.ist.cdl_bean.ButtomViewBean;

import java.util.ArrayList;

public class ButtonPagerAdapter extends FragmentStateAdapter {
    /**
     * Shared, mutable list: its size is the page count, and each index selects a page's fragment.
     */
    public ArrayList<ButtomViewBean> tabs;

    public ButtonPagerAdapter(FragmentActivity fragmentActivity, ArrayList<ButtomViewBean> tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment instance stored in the bean rather than creating one, so the same
        // object comes back for a position each time.
        return tabs.get(position).getItemFragment();
    }
}
