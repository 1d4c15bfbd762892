/*
 * Connects eight views of OrderPlayActivity to its click handlers and later releases them. The
 * constructor finds each view by id in source, keeps it in a field and sets a debouncing click
 * listener that calls the matching method on target: bankBottomClick for one view, openClick for
 * two and closeClick for five. unbind may run only once: it clears target, then removes each
 * listener and drops each view reference.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import android.view.View;

import butterknife.Unbinder;

import com.evnotor.ist.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderPlayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public OrderPlayActivity target;

  public View methodView;

  public View transferVoucherLayoutView;

  public View payTopView;

  public View transferLeftView;

  public View transferPayTitleView;

  public View payTitleView;

  public View transferPayTitleLayoutView;

  public View payLeftView;

  public OrderPlayActivity_ViewBinding(final OrderPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so each of these views must
    // exist in the inflated layout. The text names the handler for that error message.
    view = Utils.findRequiredView(source, R.id.method, "method 'bankBottomClick'");
    methodView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another accepted one, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bankBottomClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_transfer_voucher_layout, "method 'openClick'");
    transferVoucherLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_pay_ll_top, "method 'openClick'");
    payTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_transfer_voucher_left, "method 'closeClick'");
    transferLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_transfer_voucher_pay_title, "method 'closeClick'");
    transferPayTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_pay_ll_title, "method 'closeClick'");
    payTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_transfer_voucher_pay_title_ll, "method 'closeClick'");
    transferPayTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bank_pay_left, "method 'closeClick'");
    payLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPlayActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    methodView.setOnClickListener(null);
    methodView = null;
    transferVoucherLayoutView.setOnClickListener(null);
    transferVoucherLayoutView = null;
    payTopView.setOnClickListener(null);
    payTopView = null;
    transferLeftView.setOnClickListener(null);
    transferLeftView = null;
    transferPayTitleView.setOnClickListener(null);
    transferPayTitleView = null;
    payTitleView.setOnClickListener(null);
    payTitleView = null;
    transferPayTitleLayoutView.setOnClickListener(null);
    transferPayTitleLayoutView = null;
    payLeftView.setOnClickListener(null);
    payLeftView = null;
  }
}
