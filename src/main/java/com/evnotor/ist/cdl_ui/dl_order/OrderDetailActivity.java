/*
 * Shows one loan order and starts repayment or extension payment from it. The apply id arrives
 * through start's intent extra, and initData loads the detail. showOrderDetail stores that detail
 * as orderDetail and renders it by status code into two parallel view sets, binding and
 * binding.orderInfo. A repay tap fetches payment channels, and the picker sets repayChannel and
 * bankKey. Repay info for the chosen channel is then requested from the plain or the extension
 * endpoint, depending on rollover. openPlayPage hands the detail, spread, repay data and flags to
 * OrderPlayActivity.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnotor.ist.cdl_base.BaseActivity;
import com.evnotor.ist.cdl_bean.DL_RepayBean;
import com.evnotor.ist.cdl_bean.DL_RepayChannelListBean;
import com.evnotor.ist.cdl_bean.DL_SpreadBean;
import com.evnotor.ist.cdl_bean.DL_TradeOrderDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOrderDetailBinding;
import unnamed.AppLog;
import unnamed.AmountFormatter;
import unnamed.EventTracker;
import unnamed.ListPickerDialog;
import unnamed.LoanApi;
import unnamed.StringUtil;
import unnamed.ToastUtil;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {
    /**
     * Set from the "apply_id" extra in initView and used by initData to load the detail.
     */
    public String applyId;
    /**
     * Null until showOrderDetail runs; nextClick, openClick, the channel picker and openPlayPage
     * all read it, so they depend on the detail having loaded.
     */
    public DL_TradeOrderDetailBean orderDetail;
    /**
     * Stays null unless openClick's spread request succeeds; it is forwarded to OrderPlayActivity
     * as "spreadBeans".
     */
    public DL_SpreadBean spreadBean;
    /**
     * bankKey and repayChannel start empty and change only when a picker selection matches a
     * channel key.
     */
    public String bankKey="";
    /**
     * Set true by openClick and never reset in this class, so once the extension panel is opened,
     * every later repay request from this screen uses the extension endpoint.
     */
    public boolean rollover = false;
    /**
     * Set true only by a status "9" detail and false by "7"; status "8" or any other code leaves
     * the earlier value.
     */
    public boolean overdue = false;
    public String repayChannel= "";
    @Override
    public ActivityOrderDetailBinding createBinding() {

        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {
        requestManager.prepare();
        loadOrderDetail(applyId);


    }


    @Override
    public void initView() {
     requestManager.prepare();
        binding.titleBar.titleText.setText("Detail Pinjaman");
        applyId = getIntent().getStringExtra("apply_id");
        // An empty or missing id finishes the activity, but finish() does not return from this
        // method, so the view setup below still runs.
        if (!StringUtil.isNotEmpty(applyId)){
            finish();
        }
        // The screen starts on the detail panel; openClick swaps to the extension panel.
        binding.detailLayout.setVisibility(View.VISIBLE);
        binding.extensionLayout.setVisibility(View.GONE);
    }
    @OnClick
    public void nextClick(View v){
        // Two views route here through the view binding. Without a repayPlanId no channel request
        // is made and a toast is shown instead.
        if (StringUtil.isNotEmpty(orderDetail.repayPlanId)){
            fetchRepayChannels(orderDetail.repayPlanId);
        }else {
            ToastUtil.show("Urutannya tidak normal, silakan keluar dan coba lagi");
        }
    }
    @OnClick
    public void openClick(View v){
        // rollover is read only later, when a channel is picked after the asynchronous responses,
        // so setting it after the spread request is enough.
        binding.detailLayout.setVisibility(View.GONE);
        binding.extensionLayout.setVisibility(View.VISIBLE);
        fetchSpread(orderDetail.repayPlanId);
        rollover = true;

    }

    @OnClick
    public void returnClick(View v){
        finish();
    }
    public final void showOrderDetail(DL_TradeOrderDetailBean bean) {
        orderDetail = bean;
        AppLog.d("订单=状态==" + bean.applyStatus);
        AppLog.d("订单=展期==" + bean.extension);
        AppLog.d("订单=借款金额==" + bean.applyAmount);
        AppLog.d("订单=借款周期==" + bean.applyPeriod);
        AppLog.d("订单=利息==" + bean.interestAmount);
        AppLog.d("订单==服务费=" + bean.serviceAmount);
        AppLog.d("订单=逾期金额==" + bean.overdueAmount);
        AppLog.d("订单=借款时间==" + bean.estimateRepayTime);
        AppLog.d("订单=支付金额==" + bean.unpaid);
        Glide.with(this).load(bean.icon).into(binding.orderInfo.productIcon);
        Glide.with(this).load(bean.icon).into(binding.productIcon);
        binding.orderInfo.productNameText.setText(bean.productName);
        binding.productNameText.setText(bean.productName);
        // Each amount is formatted with a second argument of 0, and every comma then becomes a
        // dot; if the formatter yields 1,500,000 the label shows "Rp 1.500.000".
        String applyAmount = AmountFormatter.format(new BigDecimal(bean.applyAmount),0).replace(",",".");
        binding.orderInfo.applyAmountText.setText("Rp "  + applyAmount);
        binding.orderInfo.applyPeriodText.setText(bean.applyPeriod);
        String interestAmount = AmountFormatter.format(new BigDecimal(bean.interestAmount),0).replace(",",".");

        binding.orderInfo.interestText.setText("Rp "  + interestAmount);
        String serviceAmount = AmountFormatter.format(new BigDecimal(bean.serviceAmount),0).replace(",",".");
        binding.orderInfo.serviceFeeText.setText("Rp "  + serviceAmount);
        String overdueAmount = AmountFormatter.format(new BigDecimal(bean.overdueAmount),0).replace(",",".");
        binding.orderInfo.overdueAmountText.setText("Rp "  + overdueAmount);
        if (StringUtil.isNotEmpty(bean.estimateRepayTime)){
            // Only the text before the first space is shown, dropping any time part. An empty or
            // missing value leaves the label unchanged.
            binding.orderInfo.repayDateText.setText(bean.estimateRepayTime.split(" ")[0]);
        }
        String unpaid = AmountFormatter.format(new BigDecimal(bean.unpaid),0).replace(",",".");
        // "7" = being repaid, "8" = repaid, "9" = overdue
        switch (bean.applyStatus){

            // Marks overdue for OrderPlayActivity and shows the unpaid total, with the same colour
            // and card drawables applied to both view sets.
            case "9":
                overdue = true;
                binding.orderInfo.statusText.setText("Sudah Telat ");
                binding.statusText.setText("Sudah Telat ");
                binding.orderInfo.amountLabelText.setTextColor(getResources().getColor(2131034387));
                binding.amountLabelText.setTextColor(getResources().getColor(2131034387));
                binding.orderInfo.repayDateText.setTextColor(getResources().getColor(2131034387));
                binding.repayDateText.setTextColor(getResources().getColor(2131034387));
                binding.orderInfo.amountText.setTextColor(getResources().getColor(2131034387));
                binding.amountText.setTextColor(getResources().getColor(2131034387));
                binding.orderInfo.amountText.setText(unpaid);
                binding.orderInfo.cardBackground.setBackgroundResource(2131492895);
                binding.cardBackground.setBackgroundResource(2131492895);
                binding.orderInfo.cardShadow.setBackgroundResource(2131492896);
                binding.cardShadow.setBackgroundResource(2131492896);
                break;
            // Hides orderInfo's button layout, shows repayPaid instead of unpaid and reveals the
            // clear-date row; overdue is left as it was.
            case "8":
                binding.orderInfo.statusText.setText("Sudah Dikembalikan");
                binding.orderInfo.amountLabelText.setTextColor(getResources().getColor(2131034190));
                binding.amountLabelText.setTextColor(getResources().getColor(2131034190));
                binding.orderInfo.repayDateText.setTextColor(getResources().getColor(2131034190));
                binding.orderInfo.amountText.setTextColor(getResources().getColor(2131034190));
                binding.amountText.setTextColor(getResources().getColor(2131034190));
                binding.orderInfo.buttonLayout.setVisibility(View.GONE);
                String  repayPaid= AmountFormatter.format(new BigDecimal(bean.repayPaid),0).replace(",",".");
                binding.orderInfo.amountText.setText(repayPaid);
                binding.orderInfo.clearDateLayout.setVisibility(View.VISIBLE);
                binding.orderInfo.clearDateLabel.setVisibility(View.VISIBLE);
                binding.orderInfo.clearDateText.setVisibility(View.VISIBLE);
                binding.orderInfo.clearDateText.setTextColor(getResources().getColor(2131034190));
                if (StringUtil.isNotEmpty(bean.repayDate)){
                    // In this case the top-level repayDateText receives the repayment date,
                    // whereas the "7" and "9" cases only recolour it.
                    binding.repayDateText.setText(bean.repayDate.split(" ")[0]);
                }
                if (StringUtil.isNotEmpty(bean.repayClearDate)){
                    binding.orderInfo.clearDateText.setText(bean.repayClearDate.split(" ")[0]);
                }
                binding.orderInfo.cardBackground.setBackgroundResource(2131492893);
                binding.cardBackground.setBackgroundResource(2131492893);
                binding.orderInfo.cardShadow.setBackgroundResource(2131492894);
                binding.cardShadow.setBackgroundResource(2131492894);
                break;
            case "7":
                overdue = false;
                binding.orderInfo.statusText.setText("Dalam Pengembalian");
                binding.statusText.setText("Dalam Pengembalian");
                binding.orderInfo.amountLabelText.setTextColor(getResources().getColor(2131034190));
                binding.amountLabelText.setTextColor(getResources().getColor(2131034190));
                binding.orderInfo.repayDateText.setTextColor(getResources().getColor(2131034189));
                binding.repayDateText.setTextColor(getResources().getColor(2131034189));
                binding.orderInfo.amountText.setTextColor(getResources().getColor(2131034190));
                binding.amountText.setTextColor(getResources().getColor(2131034190));
                binding.orderInfo.amountText.setText(unpaid);
                binding.orderInfo.cardBackground.setBackgroundResource(2131492891);
                binding.cardBackground.setBackgroundResource(2131492891);
                binding.orderInfo.cardShadow.setBackgroundResource(2131492892);
                binding.cardShadow.setBackgroundResource(2131492892);
                break;
        }
        // The extension entry follows bean.extension whatever the status code.
        if (bean.extension){
            binding.orderInfo.extensionEntry.setVisibility(View.VISIBLE);
        }else {
            binding.orderInfo.extensionEntry.setVisibility(View.GONE);
        }

    }

    public final void loadOrderDetail(String applyId) {
        // A failed detail request closes the screen through closePage, since no action on it works
        // without orderDetail.
        requestDataWithError(true, LoanApi.getService().getOrderDetail(applyId), bean -> {
           handleDetail(bean);
        }, error -> {
            closePage();
        });
    }
    /**
     * 处理订单详情数据
     */
    public final void handleDetail(DL_TradeOrderDetailBean bean) {
        showOrderDetail(bean);
    }


    public final void closePage() {
        finish();
    }

    public final void fetchRepay(String repayPlanId, String channel, boolean plainRepay) {
        // plainRepay true calls getRepayInfo and false calls getExtensionRepayInfo. Both take the
        // same plan id and channel value, and both lead to openPlayPage on success.
        requestData(true, plainRepay ? LoanApi.getService().getRepayInfo(repayPlanId, channel) : LoanApi.getService().getExtensionRepayInfo(repayPlanId, channel), bean -> {
            openPlayPage(bean);
        });
    }

    public final void fetchRepayChannels(String repayPlanId) {
        requestData(true, LoanApi.getService().getRepayChannels(repayPlanId), bean -> {
            showRepayChannels(bean);
        });
    }
    public final void showRepayChannels(DL_RepayChannelListBean bean) {
        // The picker shows channel keys, so the key is the label the user sees; the listener maps
        // it back to the channel value.
        List<String> channelKeys = new ArrayList<>();

           for (DL_RepayChannelListBean.RepayChannel channel : bean.repayChannels){
               channelKeys.add(channel.key);
           }

        new ListPickerDialog.Builder(context, new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String channelKey, int position) {
                // Scans every channel without breaking, so with duplicate keys the last match
                // wins. If none matches, repayChannel and bankKey keep their earlier values.
                for (int i = 0; i < bean.repayChannels.size(); i++) {
                    if (bean.repayChannels.get(i).key.equals(channelKey)) {
                        repayChannel = bean.repayChannels.get(i).value;
                        bankKey = bean.repayChannels.get(i).key;
                    }
                }
                // The request carries the channel value, not the displayed key; rollover picks the
                // extension endpoint after openClick and the plain one otherwise.
                if (rollover){
                    fetchRepay(orderDetail.repayPlanId,repayChannel ,false);

                }else {
                    fetchRepay(orderDetail.repayPlanId,repayChannel ,true);
                }


            }
        }).setItems(channelKeys).setTitle("Metode Pembayaran").build().show(this);
    }

    /**
     * Entry point: the id travels in the "apply_id" extra that initView reads back.
     */
    public static void start(Context context,String applyId){
        Intent intent = new Intent(context,OrderDetailActivity.class);
        intent.putExtra("apply_id",applyId);
        context.startActivity(intent);
    }
    public final void fetchSpread(String repayPlanId) {
        requestData(true, LoanApi.getService().getSpreadInfo(repayPlanId), bean -> {
            bindSpread(bean);
        });
    }
    public final void bindSpread(DL_SpreadBean bean) {
        spreadBean = bean;
        // Fills the extension panel. repayDateText is also written by the "8" case in
        // showOrderDetail, so whichever runs last decides its text.
        String extensionPlanAmount = AmountFormatter.format(new BigDecimal(bean.extensionPlanAmount),0).replace(",",".");
        binding.extensionPlanAmountText.setText(extensionPlanAmount);
        binding.repayDateText.setText(bean.extensionTime.split(" ")[0]);
        String extServiceAmount = AmountFormatter.format(new BigDecimal(bean.extServiceAmount),0).replace(",",".");
        binding.extensionServiceFeeText.setText("Rp " + extServiceAmount);

        String serviceAmount = AmountFormatter.format(new BigDecimal(bean.serviceAmount),0).replace(",",".");
        binding.serviceFeeText.setText("Rp " + serviceAmount);
        String overdueAmount = AmountFormatter.format(new BigDecimal(bean.overdueAmount),0).replace(",",".");
        binding.overdueAmountText.setText("Rp " + overdueAmount);
        String extensionAmount = AmountFormatter.format(new BigDecimal(bean.extensionAmount),0).replace(",",".");
        binding.amountText.setText(extensionAmount);
    }
    /**
     * Opens the payment screen only when the repay response lists at least one process entry; a
     * null or empty list shows a toast asking for another payment method.
     */
    public final void openPlayPage(DL_RepayBean repayBean) {
        EventTracker.track("fxo28w");
        List<DL_RepayBean.channelBean> list = repayBean.process;

        if (list != null && list.size() >= 1) {
            Intent intent = new Intent(this, OrderPlayActivity.class);
            intent.putExtra("isOver",overdue);
            intent.putExtra("isRollover",rollover);
            // The title is read back from the rendered product-name view rather than from the
            // bean.
            intent.putExtra("title",binding.orderInfo.productNameText.getText().toString());
            intent.putExtra("icon",orderDetail.icon);
            // orderDetail, spreadBean and repayBean go in as extras, so putExtra accepts them only
            // because their classes are Serializable or Parcelable.
            intent.putExtra("tradeOrderDetailBean",orderDetail);
            intent.putExtra("spreadBeans",spreadBean);
            intent.putExtra("repayBean",repayBean);
            intent.putExtra("repayChannelsDL",repayChannel);
            // The plan id is stored under the key "repayPaid", so the receiving activity has to
            // read it under that name.
            intent.putExtra("repayPaid",orderDetail.repayPlanId);
            intent.putExtra("bankKey",bankKey);
            startActivity(intent);
        } else {
            ToastUtil.show("Pilih kembali metode pembayaran");
        }
    }

}
