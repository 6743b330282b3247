/*
 * Butter Knife binding for SetNewPhoneActivity. The constructor finds the four required views and
 * assigns them to the activity's fields. It attaches a TextWatcher to each EditText that forwards
 * onTextChanged to onEditTextChanged. It also routes debounced clicks on the send label and next
 * button to onViewClicked with the clicked view. unbind() later detaches exactly those listeners,
 * clears the fields and drops target, and may run only once.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SetNewPhoneActivity_ViewBinding<T extends SetNewPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * The bound views and watchers are kept apart from the activity's fields because unbind()
     * nulls those fields before it removes the listeners.
     */
    private View viewSend;
    private View viewNext;
    private View viewPhone;
    private TextWatcher viewPhoneTextWatcher;
    private View viewCode;
    private TextWatcher viewCodeTextWatcher;

    public SetNewPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has the wrong type. In both cases the quoted text names what was being bound.
        view = Utils.findRequiredView(source, R.id.et_activity_set_new_phone_phone, "field 'etPhone' and method 'onEditTextChanged'");
        target.etPhone = Utils.castView(view, R.id.et_activity_set_new_phone_phone, "field 'etPhone'", EditText.class);
        viewPhone = view;
        // Only onTextChanged is forwarded, while the other two callbacks do nothing, so the
        // activity hears each edit once with the new text.
        viewPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onEditTextChanged(p1);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_activity_set_new_phone_code, "field 'etCode' and method 'onEditTextChanged'");
        target.etCode = Utils.castView(view, R.id.et_activity_set_new_phone_code, "field 'etCode'", EditText.class);
        viewCode = view;
        viewCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onEditTextChanged(p1);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(viewCodeTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_activity_set_new_phone_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_activity_set_new_phone_send, "field 'tvSend'", TextView.class);
        viewSend = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_set_new_phone_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_activity_set_new_phone_next, "field 'btnNext'", Button.class);
        viewNext = view;
        // The next button shares the send label's handler, which tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws IllegalStateException because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etCode = null;
        target.tvSend = null;
        target.btnNext = null;

        ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
        viewPhoneTextWatcher = null;
        viewPhone = null;
        ((TextView) viewCode).removeTextChangedListener(viewCodeTextWatcher);
        viewCodeTextWatcher = null;
        viewCode = null;

        // Clearing the click listeners stops the views from holding onto the activity.
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewNext.setOnClickListener(null);
        viewNext = null;

        this.target = null;
    }
}
