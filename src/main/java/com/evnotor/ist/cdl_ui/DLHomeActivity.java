/*
 * Runs the two-tab home screen. initView makes one ButtomViewBean per tab, adds a matching
 * TextView to the tab bar and gives the tabs to a ButtonPagerAdapter on the pager. Tab taps move
 * the pager, and the pager's page callback repaints the bar through selectTab, so the bar and the
 * pager stay in step. The home tab's HomeWebFragment is kept in a field, so onResult, called from
 * page script, can switch back to the home tab and reload the home page in that same fragment.
 */
package com.evnotor.ist.cdl_ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.ButtomViewBean;

import java.util.ArrayList;

import unnamed.ActivityHomeBinding;
import unnamed.ButtonPagerAdapter;
import unnamed.GlobalData;
import unnamed.JsBridge;
import unnamed.LoanApi;

/**
 * The hub the other screens return to: the home tab shows the server's home page (or the apply
 * page) with the native bridge, the "Saya" tab leads to the other screens. A bottom bar switches
 * the tabs.
 */
public class DLHomeActivity extends BaseActivity<ActivityHomeBinding> implements JsBridge.Callback {
    /** The server's home page, relative to the loan server's base address. */
    public static final String HOME_PAGE = "h5/home";

    /**
     * Index i means the same tab in this list, in the pager and among the tab bar's children, and
     * selectTab relies on that match.
     */
    public ArrayList<ButtomViewBean> tabs = new ArrayList<>();
    /**
     * Kept so onResult reloads this same fragment instead of creating a new one.
     */
    public HomeWebFragment homeFragment;

    /**
     * Screens above an open home close, and home starts again. With showApply the home tab shows
     * the apply page in GlobalData.applyUrl instead of the home page.
     */
    public static void start(Activity activity, boolean showApply) {
        Intent intent = new Intent(activity, DLHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showApply", showApply);
        activity.startActivity(intent);
    }

    public static String homePageUrl() {
        return LoanApi.baseUrl() + HOME_PAGE;
    }

    @Override
    public ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A missing extra reads as false, so a plain launch shows the home page.
        boolean showApply = getIntent().getBooleanExtra("showApply", false);
        // applyUrl is read once, into the fragment's arguments, so a later change to
        // GlobalData.applyUrl reaches the tab only through another load call.
        homeFragment = HomeWebFragment.newInstance(showApply ? GlobalData.applyUrl : homePageUrl());
        // Both tabs pass 14 and 12 as their two title sizes, and selectTab picks one of them by
        // selection state.
        tabs.add(new ButtomViewBean(R.mipmap.tab_home_on, R.mipmap.tab_home_off, homeFragment,
                getString(R.string.tab_home), 14, 12));
        tabs.add(new ButtomViewBean(R.mipmap.tab_mine_on, R.mipmap.tab_mine_off, new MineFragment(),
                getString(R.string.tab_mine), 14, 12));
        for (int i = 0; i < tabs.size(); i++) {
            TextView item = new TextView(this);
            item.setGravity(Gravity.CENTER);
            item.setText(tabs.get(i).getTitle());
            // A copy made for each pass, because the lambda needs an effectively final value and i
            // keeps changing.
            int position = i;
            item.setOnClickListener(v -> binding.viewPager.setCurrentItem(position, false));
            // Width 0 with weight 1 splits the bar evenly, so with two tabs each item takes half.
            binding.tabBar.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Swiping is off, so only tab taps and onResult change the page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new ButtonPagerAdapter(this, tabs));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This also fires for tap-driven changes, so the bar is repainted in one place
                // only.
                selectTab(position);
            }
        });
        // Paints the bar for the first page directly instead of waiting for a page change.
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    /** The selected tab shows its ON icon, title size and colour; the others their OFF ones. */
    public void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            ButtomViewBean tab = tabs.get(i);
            // The bar's children must be exactly the TextViews added in initView, in tab order, or
            // this cast and the index match fail.
            TextView item = (TextView) binding.tabBar.getChildAt(i);
            boolean on = i == position;
            item.setCompoundDrawablesWithIntrinsicBounds(0, on ? tab.getIconON() : tab.getIconOFF(), 0, 0);
            item.setTextSize(on ? tab.getTitleSizeON() : tab.getTitleSizeOFF());
            item.setTextColor(getColor(on ? R.color.tab_text_on : R.color.tab_text_off));
        }
    }

    /**
     * The page's "back to list": the home tab shows the home page again. Page scripts call in on
     * their own thread.
     */
    @Override
    public void onResult(String data) {
        // Bridge calls arrive off the main thread, and both the pager change and the WebView load
        // must run on it, so they are posted together.
        runOnUiThread(() -> {
            binding.viewPager.setCurrentItem(0, false);
            // data is not read, so any result returns the home tab to the home page.
            homeFragment.load(homePageUrl());
        });
    }
}
