/*
 * Shows a loan repayment or rollover screen built from beans passed in the launching intent, then
 * lets the user pick a payment channel and a payment method. initView fills the summary card and
 * one of three detail cards from the rollover and overdue flags, then hands the repay bean to
 * showRepayPlan. Picking a channel in showChannelDialog, or pressing the refresh button, calls
 * requestRepay, and its reply goes through onRepayLoaded back into showRepayPlan. showRepayPlan
 * splits the bean's process rows into thChannels and otherChannels, which bankBottomClick and
 * selectRepayTab then read with selectedIndex to show one method's steps. countdownTimer is shared
 * across reloads and is cancelled in onDestroy.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnotor.ist.R;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_RepayBean;
import com.evnotor.ist.cdl_bean.DL_RepayChannelListBean;
import com.evnotor.ist.cdl_bean.DL_SpreadBean;
import com.evnotor.ist.cdl_bean.DL_TradeOrderDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DelayTimer;
import unnamed.ExpiryUtil;
import unnamed.LoanApi;
import unnamed.ListPickerDialog;
import unnamed.OrderPlayBinding;
import unnamed.StringUtil;
import unnamed.ToastUtil;

public class OrderPlayActivity extends BaseActivity<OrderPlayBinding> {
    public DL_SpreadBean spreadBean;
    public DL_TradeOrderDetailBean tradeOrderDetail;
    public DL_RepayBean repayBean;
    /**
     * Channel value sent with each repay request. It starts from the intent and is replaced by the
     * value of the channel picked in showChannelDialog.
     */
    public String selectedChannelValue;
    public boolean rollover;
    public boolean overdue;
    public String title;
    public String iconUrl;
    public String repayPlanId;
    /**
     * Shown as the bank name. initView overwrites this empty default with the intent value, and a
     * channel pick overwrites it again.
     */
    public String bankKey="";
    /**
     * Set only when not in rollover mode. In rollover mode it stays null, and the rollover card
     * uses the fields below instead.
     */
    public String repayAmount;//还款金额

    public String planAmount;//应还金额
    public String serviceAmount;//续期手续费
    public String overdueAmount;//滞纳金
    public String extensionAmount;//展期
    public String extServiceAmount;//展期服务费
    @Override
    public OrderPlayBinding createBinding() {
        return OrderPlayBinding.inflate(getLayoutInflater());
    }
@SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        requestManager.prepare();
        bindClickListeners();
        binding.titleBar.titleText.setText("Ajukan Perpanjangan");
        // Extras are read before any card is filled. spreadBean must be non-null when isRollover
        // is true, tradeOrderDetail when it is false, and repayBean in both cases, since each is
        // dereferenced below without a check.
        spreadBean= (DL_SpreadBean) getIntent().getSerializableExtra("spreadBeans");
        tradeOrderDetail= (DL_TradeOrderDetailBean) getIntent().getSerializableExtra("tradeOrderDetailBean");
        repayBean= (DL_RepayBean) getIntent().getSerializableExtra("repayBean");
        selectedChannelValue= getIntent().getStringExtra("repayChannelsDL");
        rollover= getIntent().getBooleanExtra("isRollover",false);
        overdue= getIntent().getBooleanExtra("isOver",false);
        title=getIntent().getStringExtra("title");
        iconUrl=getIntent().getStringExtra("icon");
        repayPlanId=getIntent().getStringExtra("repayPaid");
        bankKey=getIntent().getStringExtra("bankKey");
        // The same icon and title go on all four cards, so whichever card openClick shows already
        // has them.
        Glide.with(this).load(iconUrl).into(binding.summaryCard.iconImage);
        binding.summaryCard.titleText.setText(title);
        Glide.with(this).load(iconUrl).into(binding.repayCard.iconImage);
        binding.repayCard.titleText.setText(title);
        Glide.with(this).load(iconUrl).into(binding.rolloverCard.iconImage);
        binding.rolloverCard.titleText.setText(title);
        Glide.with(this).load(iconUrl).into(binding.overdueCard.iconImage);
        binding.overdueCard.titleText.setText(title);
        if (rollover){
            //展期
            binding.summaryCard.amountLabel.setText("Total Pembayaran");//"需要还款"
            // Each amount is formatted with zero decimals and its commas are turned into dots, so
            // a formatted 1,500,000 is shown as 1.500.000.
            serviceAmount = AmountFormatter.format(new BigDecimal(spreadBean.extServiceAmount), 0).replace(",", ".");//延期总手续费
            extServiceAmount = AmountFormatter.format(new BigDecimal(spreadBean.serviceAmount), 0).replace(",", ".");//延期服务费
            planAmount = AmountFormatter.format(new BigDecimal(spreadBean.extensionPlanAmount), 0).replace(",", ".");//延期后应还款金额（含手续费）
            overdueAmount = AmountFormatter.format(new BigDecimal(spreadBean.overdueAmount), 0).replace(",", ".");//滞纳金
            extensionAmount = AmountFormatter.format(new BigDecimal(spreadBean.extensionAmount), 0).replace(",", ".");//延期本金
            // In rollover mode the summary total comes from repayBean, not spreadBean, and it is
            // kept only in this local.
            String formattedRepayAmount= AmountFormatter.format(new BigDecimal(repayBean.repayAmount),0).replace(",",".");//还款金额
            binding.summaryCard.amountText.setText("Rp " + formattedRepayAmount );//需还款金额
        }else {
            //还款
            binding.summaryCard.amountLabel.setText("Pembayaran kembali");//"需要还款"
            repayAmount = AmountFormatter.format(new BigDecimal(repayBean.repayAmount), 0).replace(",", ".");//还款金额总计
            planAmount = AmountFormatter.format(new BigDecimal(tradeOrderDetail.applyAmount), 0).replace(",", ".");//借款金额
            serviceAmount = AmountFormatter.format(new BigDecimal(tradeOrderDetail.serviceAmount), 0).replace(",", ".");//服务费
            binding.summaryCard.amountText.setText("Rp " + repayAmount );//需还款金额
            overdueAmount = AmountFormatter.format(new BigDecimal(tradeOrderDetail.overdueAmount), 0).replace(",", ".");//滞纳金
        }

        // overdue changes only colours, status text, and which card receives repayment data. The
        // rollover card is filled the same way in both branches.
        if (!overdue){
            binding.summaryCard.amountText.setTextColor(getResources().getColor(2131034154));//需还款金额
            binding.rolloverCard.lastAmountText.setTextColor(getResources().getColor(2131034154));//本金

            binding.summaryCard.statusText.setText("Dalam Pengembalian");
            binding.repayCard.statusText.setText("Dalam Pengembalian");
            binding.rolloverCard.statusText.setText("Dalam Pengembalian");
            binding.overdueCard.statusText.setText("Dalam Pengembalian");

            binding.summaryCard.statusBadge.setBackgroundResource(2131492891);
            binding.repayCard.statusBadge.setBackgroundResource(2131492891);
            binding.rolloverCard.statusBadge.setBackgroundResource(2131492891);
            binding.overdueCard.statusBadge.setBackgroundResource(2131492891);

            binding.summaryCard.cardBackground.setBackgroundResource(2131492892);
            binding.repayCard.cardBackground.setBackgroundResource(2131492892);
            binding.rolloverCard.cardBackground.setBackgroundResource(2131492892);
            binding.overdueCard.cardBackground.setBackgroundResource(2131492892);

            // Without the overdue flag, repayment data goes to repayCard as three rows. The
            // overdue branch uses overdueCard instead, which adds a late fee row.
            if (rollover){
                //展期
                binding.rolloverCard.firstAmountText.setText("Rp "+serviceAmount);//展期服务费
                binding.rolloverCard.serviceAmountText.setText("Rp "+extServiceAmount);//服务费
                binding.rolloverCard.lateFeeText.setText("Rp "+overdueAmount);//滞纳金
                binding.rolloverCard.lastAmountText.setText("Rp "+extensionAmount);//本金

            }else {
                //还款
                binding.repayCard.loanAmountText.setText("Rp "+planAmount);//借款金额
                binding.repayCard.serviceAmountText.setText("Rp "+serviceAmount);//服务费
                binding.repayCard.totalAmountText.setText("Rp "+repayAmount);//需还款金额

            }

        }else {
            binding.summaryCard.amountText.setTextColor(getResources().getColor(2131034384));
            binding.rolloverCard.lastAmountText.setTextColor(getResources().getColor(2131034384));

            binding.summaryCard.statusText.setText("Sudah Telat");
            binding.repayCard.statusText.setText("Sudah Telat");
            binding.rolloverCard.statusText.setText("Sudah Telat");
            binding.overdueCard.statusText.setText("Sudah Telat");

            binding.summaryCard.statusBadge.setBackgroundResource(2131492895);
            binding.repayCard.statusBadge.setBackgroundResource(2131492895);
            binding.rolloverCard.statusBadge.setBackgroundResource(2131492895);
            binding.overdueCard.statusBadge.setBackgroundResource(2131492895);

            binding.summaryCard.cardBackground.setBackgroundResource(2131492896);
            binding.repayCard.cardBackground.setBackgroundResource(2131492896);
            binding.rolloverCard.cardBackground.setBackgroundResource(2131492896);
            binding.overdueCard.cardBackground.setBackgroundResource(2131492896);

            if (rollover){
                //展期
                binding.rolloverCard.firstAmountText.setText("Rp "+serviceAmount);//展期服务费
                binding.rolloverCard.serviceAmountText.setText("Rp "+extServiceAmount);//服务费
                binding.rolloverCard.lateFeeText.setText("Rp "+overdueAmount);//滞纳金
                binding.rolloverCard.lastAmountText.setText("Rp "+extensionAmount);//本金

            }else {
                //还款
                binding.overdueCard.firstAmountText.setText("Rp "+planAmount);//借款金额
                binding.overdueCard.serviceAmountText.setText("Rp "+serviceAmount);//服务费
                binding.overdueCard.lateFeeText.setText("Rp "+overdueAmount);//滞纳金
                binding.overdueCard.lastAmountText.setText("Rp "+repayAmount);//需还款金额

            }
        }

        // An empty process list reaches showRepayPlan, which only shows its toast.
        showRepayPlan(repayBean,repayBean.process.isEmpty() ? null : repayBean.process.get(0).repayMethod);
    }

    @Override
    public void initData() {
        requestManager.prepare();
        requestManager.prepare();
    }

    /**
     * 绑定监听事件
     */
    public final void bindClickListeners() {
        // Plain listeners for five controls. The method picker and the card open and close rows
        // are wired through the @OnClick bindings instead.
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.selectChannel.setOnClickListener(this::onRepayChannelsClick);
        binding.refreshButton.setOnClickListener(this::onRefreshClick);
        binding.onlineButton.setOnClickListener(this::onOnlineTabClick);
        binding.offlineButton.setOnClickListener(this::onOfflineTabClick);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 查询还款渠道
     */
    private void onRepayChannelsClick(View v) {
        requestRepayChannels(repayPlanId);
    }

    /**
     * 重新请求还款详情
     */
    private void onRefreshClick(View v) {
        // Rollover mode reloads extension info and plain mode reloads repay info. Both use
        // repayPlanId from the intent and the current channel value.
        if (rollover) {
            requestRepay(repayPlanId, selectedChannelValue,false);
        } else {
            requestRepay(repayPlanId, selectedChannelValue,true);
        }

    }

    /**
     * 银行线上打款
     */
    private void onOnlineTabClick(View v) {
        selectRepayTab(v);
    }


    /**
     * 便利店代还
     */
    private void onOfflineTabClick(View v) {
        selectRepayTab(v);
    }

    /**
     * 请求还款详情（是否展期）
     */
    public final void requestRepay(String repayPlanId, String selectedChannelValue, boolean plainRepay) {
        // plainRepay true calls repay and false calls rolloverRepay. onRepayLoaded handles both replies the
        // same way.
        requestData(true, plainRepay ? LoanApi.getService().getRepayInfo(repayPlanId, selectedChannelValue)
                : LoanApi.getService().getExtensionRepayInfo(repayPlanId, selectedChannelValue), this::onRepayLoaded);
    }

    /**
     * 请求还款渠道
     */
    public final void requestRepayChannels(String repayPlanId) {
        // On success the channel list opens in a picker. On failure only the progress indicator is
        // hidden.
        requestDataWithError(true, LoanApi.getService().getRepayChannels(repayPlanId), this::onChannelsLoaded, this::onRequestError);

    }

    /**
     * Replaces the held bean so later redraws use the new reply.
     */
    private void onRepayLoaded(DL_RepayBean  bean) {
        repayBean=bean;
        showRepayPlan(bean,bean.process.isEmpty() ? null : bean.process.get(0).repayMethod);
    }

    private void onChannelsLoaded(DL_RepayChannelListBean bean) {
        showChannelDialog(bean);
    }

    private void onRequestError(String message) {
        hideProgress();
    }

    /**
     * 还款选择银行
     */

    public final void showChannelDialog(DL_RepayChannelListBean bean) {
        // Picker rows are the channel keys, in list order, and the selection callback matches the
        // chosen key back to its channel.
        List<String> list = new ArrayList<>();
        final List<DL_RepayChannelListBean.RepayChannel> channels = bean.repayChannels;
        for (int i = 0; i < channels.size(); i++) {
            list.add(channels.get(i).key);
        }
        new ListPickerDialog.Builder(context, new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String channelKey, int position) {
                hideProgress();
                // The whole list is scanned with no break, so if two channels share a key, the
                // last match sets both selectedChannelValue and bankKey.
                for (int i = 0; i < channels.size(); i++) {
                    if (channels.get(i).key.equals(channelKey)) {
                        selectedChannelValue = channels.get(i).value;
                        bankKey=channels.get(i).key;
                    }
                }

                // These requests use tradeOrderDetail.repayPlanId rather than the repayPlanId field, which the
                // refresh button uses, so tradeOrderDetail must be non-null in both modes.
                if (rollover){
                    //展期
                    requestRepay(tradeOrderDetail.repayPlanId,selectedChannelValue,false);
                }else {
                    //还款
                    requestRepay(tradeOrderDetail.repayPlanId,selectedChannelValue,true);
                }

            }
        }).setItems(list).setTitle("Metode Pembayaran").build().show(this);
    }


    /**
     * Created on first use in showRepayPlan and reused by later calls. onDestroy cancels it and
     * sets it to null.
     */
    public DelayTimer countdownTimer;

    public final void showRepayPlan(DL_RepayBean repayBean, String repayMethod) {
        //还款计划
        final List<DL_RepayBean.channelBean> processList = repayBean.process;
        // A null or empty process list stops here with a toast, leaving the account number, method
        // text and channel lists as they were.
        if (processList == null || processList.size() < 1) {
            ToastUtil.show("Pilih kembali metode pembayaran");
            return;
        }
        // The refresh button stays hidden until a timer tick below finds that the expiry time has
        // passed.
        binding.refreshButton.setVisibility(View.INVISIBLE);
        //显示虚拟账号
        binding.vaNumberText.setText(repayBean.vaNumber);
        if (StringUtil.isNotEmpty(repayBean.expired)) {
            //显示过期时间
            binding.expiredText.setText(repayBean.expired);
            // 过期时间
            if (countdownTimer == null) {
                countdownTimer = new DelayTimer();
            }
            try {
                // One DelayTimer instance is reused across reloads, and its ticks read the
                // repayBean passed to this call. An exception from start is printed, and the
                // screen continues without the expiry check.
                countdownTimer.start(1000, new DelayTimer.Tick() {
                    @Override
                    public void onTick(long leftTimeInMillis) {
                        // Each tick checks the expiry. The first tick that finds it expired shows
                        // the refresh button and stops the timer, and a later reply restarts it
                        // through this same method.
                        if (ExpiryUtil.isExpired(repayBean.expired)) {
                                binding.refreshButton.setVisibility(View.VISIBLE);
                            countdownTimer.cancel();
                        }
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        binding.methodTitleText.setText("Cara Pembayaran-" + repayMethod);//还款方式
        //数据处理
        this.processList = repayBean.process;

        // Both lists are cleared and refilled in place, so an open method picker holding one of
        // them as finalChannels sees the new rows.
        if (thChannels == null) {
            thChannels = new ArrayList<>();
        }
        thChannels.clear();
        if (otherChannels == null) {
            otherChannels = new ArrayList<>();
        }
        otherChannels.clear();
        for (int i = 0; i < this.processList.size(); i++) {
            // Rows whose repayType equals "TH" go to the online list and all others go to the
            // offline list. A null repayType would throw here.
            if (this.processList.get(i).repayType.equals("TH")) {
                thChannels.add(this.processList.get(i));
            } else {
                otherChannels.add(this.processList.get(i));
            }
        }

        binding.bankNameText.setText(bankKey);//银行名称
        binding.repayMethodText.setText(processList.get(0).repayMethod);//还款方式
        if(thChannels!=null){
            // selectedIndex is not reset on reload. For example, with index 2 and only two online
            // rows the check fails, and the process text keeps its previous content.
            if(thChannels.size()-1>=selectedIndex){
                showProcessData(thChannels.get(selectedIndex).processData);
            }
        }

    }

    /**
     * Process rows with repayType "TH", shown under the online tab.
     */
    public List<DL_RepayBean.channelBean> thChannels;
    /**
     * All other process rows, shown under the offline tab.
     */
    public List<DL_RepayBean.channelBean> otherChannels;

    /**
     * Last process list given to showRepayPlan.
     */
    public List<DL_RepayBean.channelBean> processList;
    /**
     * Row index applied to whichever tab is active. The method picker sets it, and both lists
     * share it.
     */
    public int selectedIndex=0;




    @OnClick(R.id.method)
    public void bankBottomClick(View view) {
        // The online button's tag must be set before this runs, since getTag is compared without a
        // null check. In this class, only selectRepayTab sets tags.
        List<DL_RepayBean.channelBean> channels;
        List<String> list = new ArrayList<>();
        // The picker offers the online list when the online button's tag is "1", otherwise the
        // offline list. selectRepayTab keeps the two tags opposite.
        if(binding.onlineButton.getTag().equals("1")){
            channels=thChannels;
        }else {
            channels=otherChannels;
        }
        // The lists are null only until showRepayPlan has run with a non-empty process list, and
        // in that case no picker opens.
        if (channels == null) {
            return;
        }
        for (int i = 0; i <channels.size(); i++) {
            list.add(channels.get(i).repayMethod);
        }
        List<DL_RepayBean.channelBean> finalChannels = channels;
        new ListPickerDialog.Builder(context, new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String repayMethod, int position) {
                // position indexes finalChannels, the list the picker was built from.
                // selectedIndex keeps it for the tab refresh that follows.
                selectedIndex=position;
                binding.methodTitleText.setText("Cara Pembayaran-" + repayMethod);//还款方式
                binding.bankNameText.setText(bankKey);//银行名称
                binding.repayMethodText.setText(finalChannels.get(position).repayMethod);//还款方式
                // The tab of the list the rows came from stays active and shows the picked steps.
                selectRepayTab(finalChannels == thChannels ? binding.onlineButton : binding.offlineButton);
            }
        }).setItems(list).setTitle("Pilih metode pembayaran").build().show(this);
    }

    @OnClick({R.id.order_detail_bank_transfer_voucher_left, R.id.order_detail_bank_transfer_voucher_pay_title,
            R.id.order_detail_bank_pay_ll_title, R.id.order_detail_bank_transfer_voucher_pay_title_ll,
            R.id.order_detail_bank_pay_left})
    public void closeClick(View view) {
        // Collapses back to the summary card from any detail card by hiding all three detail
        // cards.
        binding.summaryCard.getRoot().setVisibility(View.VISIBLE);
        binding.rolloverCard.getRoot().setVisibility(View.GONE);
        binding.repayCard.getRoot().setVisibility(View.GONE);
        binding.overdueCard.getRoot().setVisibility(View.GONE);
    }

    @OnClick({R.id.order_detail_bank_transfer_voucher_layout, R.id.order_detail_bank_pay_ll_top})
    public void openClick(View view) {
        // Shows the rollover card whenever rollover is set, whatever the overdue flag. Otherwise
        // the overdue flag picks repayCard or overdueCard. Other detail cards are not hidden here;
        // closeClick hides them.
        binding.summaryCard.getRoot().setVisibility(View.GONE);
        if (!overdue) {
            if (rollover) {
                binding.rolloverCard.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.repayCard.getRoot().setVisibility(View.VISIBLE);
            }
            //未逾期
        } else {
            if (rollover) {
                binding.rolloverCard.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.overdueCard.getRoot().setVisibility(View.VISIBLE);
            }
            //逾期

        }
    }

    public final void showProcessData(List<DL_RepayBean.channelBean.ProcessDataDTO> processData) {
        // Each step becomes one line made of its code, a dot and its description, so steps (1,
        // "Open app") and (2, "Pay") give "1.Open app\n2.Pay\n". Null or empty input clears the
        // text.
        StringBuffer buffer = new StringBuffer();
        if (processData != null && processData.size() > 0) {
            for (int i = 0; i < processData.size(); i++) {
                buffer.append(processData.get(i).processCode);
                buffer.append(".");
                buffer.append(processData.get(i).processDesc);
                buffer.append("\n");
            }
        }
        binding.processText.setText(buffer.toString());
    }

    public void selectRepayTab(View v) {

        // Any view whose id is not order_online_btn is treated as the offline tab. The "1" and "0"
        // tags set here are what bankBottomClick reads to choose its list.
        if (v.getId() == R.id.order_online_btn) {
            binding.onlineButton.setTag("1");

            //swizzing the background color and text color of both buttons.
            binding.onlineButton.setBackgroundResource(2131165818);
            binding.onlineButton.setTextColor(getResources().getColor(2131034406));
            binding.offlineButton.setTag("0");
            binding.offlineButton.setBackgroundResource(2131165745);
            binding.offlineButton.setTextColor(getResources().getColor(2131034243));
            // The same selectedIndex is applied to whichever list this tab shows. When it is out
            // of range, the previous steps stay on screen.
            if(thChannels!=null){
                if(thChannels.size()-1>=selectedIndex){
                    showProcessData(thChannels.get(selectedIndex).processData);
                }
            }
        } else {//线下代还
            binding.onlineButton.setTag("0");
            binding.onlineButton.setBackgroundResource(2131165745);
            binding.onlineButton.setTextColor(getResources().getColor(2131034243));
            binding.offlineButton.setTag("1");
            binding.offlineButton.setBackgroundResource(2131165818);
            binding.offlineButton.setTextColor(getResources().getColor(2131034406));
            if(otherChannels!=null){
                if(otherChannels.size()-1>=selectedIndex){
                    showProcessData(otherChannels.get(selectedIndex).processData);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the expiry timer and drops the reference, so a later showRepayPlan call would
        // create a new instance.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
