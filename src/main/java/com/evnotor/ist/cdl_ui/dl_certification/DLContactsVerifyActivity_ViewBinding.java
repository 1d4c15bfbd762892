/*
 * Connects the activity's annotated handlers to its views through ButterKnife. The constructor
 * looks up six required views. It gives each of the four contact views a click listener, a focus
 * listener and a text watcher, and gives marital_text and education_text a focus listener and a
 * text watcher. Every watcher forwards only onTextChanged, to the single onTextChange. unbind
 * detaches everything that was attached and nulls the references; because target is cleared first,
 * a second unbind throws.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnotor.ist.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Views and watchers are kept in fields because unbind must detach the exact instances that were
 * attached.
 */
public class DLContactsVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    public DLContactsVerifyActivity target;
    public View contacts1View;
    public View contacts11View;
    public View contacts2View;
    public View contacts22View;
    /**
     * removeTextChangedListener needs the same watcher instance that was added, so each one is
     * stored rather than created inline.
     */
    public TextWatcher contacts22TextWatcher;
    public TextWatcher contacts2TextWatcher;
    public TextWatcher contacts11TextWatcher;
    public TextWatcher contacts1TextWatcher;
    public View maritalTextView;
    public TextWatcher maritalTextWatcher;
    public View educationTextView;
    public TextWatcher educationTextWatcher;

    public DLContactsVerifyActivity_ViewBinding(DLContactsVerifyActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout; the description string
        // names the bound methods in that error message.
        View view = Utils.findRequiredView(source, R.id.contacts_1, "method 'contacts_1Click', method 'onCustomerFocusChange', and method 'onTextChange'");
        this.contacts1View = view;
        // ButterKnife's debouncing listener suppresses a rapid second click, so a double tap does
        // not start the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contacts_1Click(v);
            }
        });
        // onCustomerFocusChange acts only when focus is gained.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCustomerFocusChange(v, hasFocus);
            }
        });
        // beforeTextChanged and afterTextChanged are left empty; only onTextChanged forwards, so
        // the form check runs once per edit.
        this.contacts1TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.contacts1TextWatcher);

        // Wired like contacts_1; all four contact views share contacts_1Click and
        // onCustomerFocusChange, which branch on the view id.
        view = Utils.findRequiredView(source, R.id.contacts_11, "method 'contacts_1Click', method 'onCustomerFocusChange', and method 'onTextChange'");
        this.contacts11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contacts_1Click(v);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCustomerFocusChange(v, hasFocus);
            }
        });
        this.contacts11TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.contacts11TextWatcher);

        // The second contact's views reuse the same handlers, and the id selects the
        // second-contact branch.
        view = Utils.findRequiredView(source, R.id.contacts_2, "method 'contacts_1Click', method 'onCustomerFocusChange', and method 'onTextChange'");
        this.contacts2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contacts_1Click(v);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCustomerFocusChange(v, hasFocus);
            }
        });
        this.contacts2TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.contacts2TextWatcher);

        view = Utils.findRequiredView(source, R.id.contacts_22, "method 'contacts_1Click', method 'onCustomerFocusChange', and method 'onTextChange'");
        this.contacts22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contacts_1Click(v);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCustomerFocusChange(v, hasFocus);
            }
        });
        this.contacts22TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.contacts22TextWatcher);

        // No click listener is attached here; the click for this view is set by the activity's
        // setListeners.
        view = Utils.findRequiredView(source, R.id.marital_text, "method 'onFocusChange' and method 'onTextChange'");
        this.maritalTextView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        this.maritalTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.maritalTextWatcher);

        // Wired like marital_text: focus opens the picker, and text changes recheck the form.
        view = Utils.findRequiredView(source, R.id.education_text, "method 'onFocusChange' and method 'onTextChange'");
        this.educationTextView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        this.educationTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.educationTextWatcher);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        contacts1View.setOnClickListener(null);
        contacts1View.setOnFocusChangeListener(null);
        ((TextView) contacts1View).removeTextChangedListener(contacts1TextWatcher);
        contacts1TextWatcher = null;
        contacts1View = null;

        contacts11View.setOnClickListener(null);
        contacts11View.setOnFocusChangeListener(null);
        ((TextView) contacts11View).removeTextChangedListener(contacts11TextWatcher);
        contacts11TextWatcher = null;
        contacts11View = null;

        contacts2View.setOnClickListener(null);
        contacts2View.setOnFocusChangeListener(null);
        ((TextView) contacts2View).removeTextChangedListener(contacts2TextWatcher);
        contacts2TextWatcher = null;
        contacts2View = null;

        contacts22View.setOnClickListener(null);
        contacts22View.setOnFocusChangeListener(null);
        ((TextView) contacts22View).removeTextChangedListener(contacts22TextWatcher);
        contacts22TextWatcher = null;
        contacts22View = null;

        // The option views get no click listener from this class, so only focus and text listeners
        // are removed.
        maritalTextView.setOnFocusChangeListener(null);
        ((TextView) maritalTextView).removeTextChangedListener(maritalTextWatcher);
        maritalTextWatcher = null;
        maritalTextView = null;

        educationTextView.setOnFocusChangeListener(null);
        ((TextView) educationTextView).removeTextChangedListener(educationTextWatcher);
        educationTextWatcher = null;
        educationTextView = null;
    }
}
