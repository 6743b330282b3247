/*
 * Connects the activity's layout to its fields and callbacks. The constructor finds the phone
 * label, both password fields and the OK button in source and stores them on target. It adds a
 * watcher to each password field that forwards to onEditTextChanged, and a debouncing click
 * listener that calls onViewClicked. unbind reverses all of this and works only once.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class FirstSetPasswordActivity_ViewBinding<T extends FirstSetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * The views and watchers are kept here because unbind nulls the target's fields before it
     * detaches the listeners.
     */
    private View etPwdView;
    private TextWatcher etPwdWatcher;
    private View etPwd2View;
    private TextWatcher etPwd2Watcher;
    private View btnOkView;

    public FirstSetPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_first_set_pwd_phone, "field 'tvPhone'", TextView.class);
        // findRequiredView throws if the id is absent from source. The description names the field
        // and method, so the error says what needed the view.
        view = Utils.findRequiredView(source, R.id.et_activity_first_set_pwd_pwd, "field 'etPwd' and method 'onEditTextChanged'");
        target.etPwd = Utils.castView(view, R.id.et_activity_first_set_pwd_pwd, "field 'etPwd'", ClearEditText.class);
        etPwdView = view;
        // Only onTextChanged forwards, and its p0 is the field's full current text. The before and
        // after callbacks do nothing, so the activity hears each edit once.
        etPwdWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etPwdWatcher);
        view = Utils.findRequiredView(source, R.id.et_activity_first_set_pwd_pwd_2, "field 'etPwd2' and method 'onEditTextChanged'");
        target.etPwd2 = Utils.castView(view, R.id.et_activity_first_set_pwd_pwd_2, "field 'etPwd2'", ClearEditText.class);
        etPwd2View = view;
        etPwd2Watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etPwd2Watcher);
        view = Utils.findRequiredView(source, R.id.btn_activity_first_set_pwd_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_activity_first_set_pwd_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPhone = null;
        target.etPwd = null;
        target.etPwd2 = null;
        target.btnOk = null;

        ((TextView) etPwdView).removeTextChangedListener(etPwdWatcher);
        etPwdWatcher = null;
        etPwdView = null;

        ((TextView) etPwd2View).removeTextChangedListener(etPwd2Watcher);
        etPwd2Watcher = null;
        etPwd2View = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;

        this.target = null;
    }
}
