/*
 * Connects four required views of DLBankCardVerifyActivity to its annotated handlers. The
 * constructor looks up each view by resource id and attaches a text watcher whose onTextChanged
 * forwards to the activity; the bank field also gets a focus listener. Every watcher calls
 * onTextChange, so an edit in any of the four fields re-runs form validation. unbind removes the
 * same listener instances and clears all references, and a second call throws.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DLBankCardVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private DLBankCardVerifyActivity target;

  /**
   * Each view is stored next to its watcher so unbind can remove exactly the instance that was
   * added.
   */
  private View bankView;

  private TextWatcher bankWatcher;

  private View nameView;

  private TextWatcher nameWatcher;

  private View numberView;

  private TextWatcher numberWatcher;

  private View confirmView;

  private TextWatcher confirmWatcher;

  public DLBankCardVerifyActivity_ViewBinding(DLBankCardVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not found in source, so a
    // layout without this view fails at bind time.
    bankView = Utils.findRequiredView(source, 2131230972, "method 'onBankFocusChange', method 'onTextChange', and method 'onBankTextChange'");
    bankView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBankFocusChange(p0, p1);
      }
    });
    bankWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChange runs before onBankTextChange on each edit of this field.
        target.onTextChange(p0);
        target.onBankTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) bankView).addTextChangedListener(bankWatcher);
    // The shared local view is reused for each lookup, and the field keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, 2131230969, "method 'onTextChange'");
    nameView = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything; the before and after callbacks are empty.
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, 2131230974, "method 'onTextChange'");
    numberView = view;
    numberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numberWatcher);
    // This field forwards to onTextChange first and then to onBankTwoTextChange.
    view = Utils.findRequiredView(source, 2131230975, "method 'onTextChange' and method 'onBankTwoTextChange'");
    confirmView = view;
    confirmWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
        target.onBankTwoTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmWatcher);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the references are nulled, so the views stop calling into the
    // activity.
    bankView.setOnFocusChangeListener(null);
    ((TextView) bankView).removeTextChangedListener(bankWatcher);
    bankWatcher = null;
    bankView = null;
    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
    ((TextView) numberView).removeTextChangedListener(numberWatcher);
    numberWatcher = null;
    numberView = null;
    ((TextView) confirmView).removeTextChangedListener(confirmWatcher);
    confirmWatcher = null;
    confirmView = null;
  }
}
