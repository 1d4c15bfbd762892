/*
 * Connects the holder's tv_pop field to the TextView with id tv_pop in a row view, and releases it
 * again. The constructor fails if that view is missing or of another type. unbind may succeed only
 * once; a second call throws.
 */
package com.evnotor.ist.cdl_view.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnotor.ist.R;

import butterknife.internal.Utils;

public class ListPopWinAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ListPopWinAdapter.MyViewHolder target;

    public ListPopWinAdapter$MyViewHolder_ViewBinding(ListPopWinAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.tv_pop = Utils.findRequiredViewAsType(source, R.id.tv_pop,
                "field 'tv_pop'", TextView.class);
    }

    @Override
    public void unbind() {
        ListPopWinAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_pop = null;
    }
}
