/*
 * Hosts five order-list fragments in a pager tied to a tab strip whose tabs use a custom layout,
 * and puts a count badge on each tab. initView builds the parallel titles and fragments lists,
 * links them to the tabs through TabLayoutMediator and selects the tab passed in the intent.
 * initData requests trade records once and passes their counts to setBadge. All tab styling goes
 * through updateTabView, which runs both when tabs are configured and from the selection
 * callbacks.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_TradeRecordsListBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import unnamed.ActivityDlOrderBinding;
import unnamed.AppLog;
import unnamed.CashLoanListFragment;
import unnamed.EventTracker;
import unnamed.LoanApi;
import unnamed.OrderPagerAdapter;
import unnamed.OverdueOrderFragment;
import unnamed.RejectedOrderFragment;
import unnamed.RepayingOrderFragment;
import unnamed.UnderReviewOrderFragment;

public class DLOrderActivity extends  BaseActivity<ActivityDlOrderBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Tab to open at start, read from the "tabIndex" intent extra in initView; it stays 0 when the
     * extra is absent.
     */
    public int tabIndex = 0;
    /**
     * Parallel to titles: position i in each list belongs to tab i, and setBadge and
     * showBadgeCounts index tabs the same way, so all of them must be reordered together.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    @Override
    public ActivityDlOrderBinding createBinding() {
        return  ActivityDlOrderBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {
        requestManager.prepare();
        loadRecords("");

    }

    @Override
    public void initView() {

        requestManager.prepare();
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        if (getIntent() !=null){
            tabIndex = getIntent().getIntExtra("tabIndex",0);


        }
        EventTracker.track("b5mfeq");
        binding.titleBar.titleText.setText("Tagihan Saya");
        fragments=new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("Semua");
        titles.add("Dalam Pemeriksaan");
        titles.add("Dalam Pengembalian");
        titles.add("Sudah Telat");
        titles.add("Ditolak");
        fragments.add(new CashLoanListFragment());
        fragments.add(new UnderReviewOrderFragment());
        fragments.add(new RepayingOrderFragment());
        fragments.add(new OverdueOrderFragment());
        fragments.add(new RejectedOrderFragment());
        binding.viewPager.setAdapter(new OrderPagerAdapter(this, fragments));
        // The mediator calls onConfigureTab once per pager page on attach, inflating a fresh
        // custom view for every tab; only position 0 starts styled as selected, matching the
        // pager's initial page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view =  getLayoutInflater().inflate(2131427693,null);
                if(position==0){
                    updateTabView(true,view,tab);
                }else{
                    updateTabView(false,view,tab);
                }

                TextView tv = view.findViewById(2131231301);
                tv.setText(titles.get(position));
            }
        }).attach();
        // The listener is added only after attach, so tab configuration does not fire it.
        // Selecting tabIndex next makes TabLayout call onTabUnselected for tab 0 and onTabSelected
        // for the new tab, e.g. tabIndex 3 dims tab 0 and highlights tab 3. With tabIndex 0 only
        // the empty onTabReselected runs, leaving the styling set in onConfigureTab.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.tabLayout.getTabAt(tabIndex).select();
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * Styles a tab's custom view for its selection state: the indicator becomes VISIBLE or
     * INVISIBLE (keeping its space) and the text takes one of two colour resources. The view is
     * then installed again as the tab's custom view.
     */
    public final void updateTabView( final boolean select, View tabView, TabLayout.Tab tab) {
        TextView tv = tabView.findViewById(2131231301);
        View indicator = tabView.findViewById(2131231300);
        indicator.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        if (select) {
            tv.setTextColor(this.getResources().getColor(2131034395));
        } else {
            tv.setTextColor(this.getResources().getColor(2131034394));
        }
        tab.setCustomView(tabView);
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabView(false, tab.getCustomView(), tab);
    }
    /**
     * initData passes an empty classType (all records).
     */
    public final void loadRecords(String classType) {
        // This screen uses the response only for badge counts, which reach showBadgeCounts through
        // the success callback.
        requestData(true, LoanApi.getService().getTradeRecords(classType), bean -> {

            showBadgeCounts(bean);
        });
    }
    private void showBadgeCounts(DL_TradeRecordsListBean bean) {
        // Any exception is printed and swallowed. Badges set before the failing line keep their
        // new values; for example, a null loanOrderRecords throws on the first line, so no badge
        // changes.
        try {
            // Tab 0 counts the returned records list itself, while tabs 1 to 4 use the
            // server-supplied counters.
            setBadge(0,  bean.loanOrderRecords.size());
            setBadge(1,  bean.underReviewCount);
            setBadge(2,  bean.repayCount);
            setBadge(3,  bean.overdueCount);
            setBadge(4,  bean.refuseCount);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabView(true, tab.getCustomView(), tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    /**
     * Shows the count badge on the tab at the given index, hidden when the count is zero.
     */
    public final void setBadge(int index, int count){
        AppLog.d("订单第" + index + "小红点数=" + count);
        // The badge lives inside the custom view inflated in onConfigureTab, so this needs the
        // mediator to be attached first.
        View tabView = binding.tabLayout.getTabAt(index).getCustomView();
        TextView tipsTextView = tabView.findViewById(2131231216);
        // A count of 5 shows "5". Zero or a negative count hides the badge as INVISIBLE, so the
        // tab's layout does not shift.
        if(count>0){
            tipsTextView.setVisibility(View.VISIBLE);
            tipsTextView.setText(count + "");
        }else {
            tipsTextView.setVisibility(View.INVISIBLE);
        }
    }
}
