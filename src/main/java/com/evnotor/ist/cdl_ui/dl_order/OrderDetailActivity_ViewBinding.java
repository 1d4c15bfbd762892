/*
 * Links four clickable views in the inflated layout to OrderDetailActivity's click methods and can
 * later detach them. The constructor looks up each view by resource id, keeps it in a field and
 * installs a debouncing listener that calls returnClick, openClick or nextClick. Two separate
 * views both call nextClick. unbind undoes this once, clearing the listeners and the references.
 */
package com.evnotor.ist.cdl_ui.dl_order;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    public OrderDetailActivity target;

    public View returnView;

    public View openView;

    public View repayBottomView;

    public View repayView;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the bound method in that error.
        view = Utils.findRequiredView(source, 2131231370, "method 'returnClick'");
        returnView = view;
        // The debouncing listener collapses rapid repeat taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.returnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131230851, "method 'openClick'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131230849, "method 'nextClick'");
        repayBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.nextClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131230850, "method 'nextClick'");
        repayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.nextClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind call finds target null and throws, so each binding can be unbound only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its field is nulled, so the views no longer reach the
        // activity through the anonymous listeners.
        returnView.setOnClickListener(null);
        returnView = null;
        openView.setOnClickListener(null);
        openView = null;
        repayBottomView.setOnClickListener(null);
        repayBottomView = null;
        repayView.setOnClickListener(null);
        repayView = null;
    }
}
