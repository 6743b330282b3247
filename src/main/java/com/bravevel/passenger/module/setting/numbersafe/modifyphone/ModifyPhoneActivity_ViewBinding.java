/*
 * Butter Knife binding for ModifyPhoneActivity. The constructor looks up the required label and OK
 * button in the source view, stores the label in the activity, and routes debounced button clicks
 * to onViewClicked. unbind() reverses this once by clearing the field, the listener and the
 * target.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
    protected T target;

    private View viewOkButton;

    public ModifyPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_modify_phone_current_phone, "field 'tvCurrentPhone'", TextView.class);
        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted text names the
        // method being bound.
        view = Utils.findRequiredView(source, R.id.btn_activity_modify_phone_ok, "method 'onViewClicked'");
        viewOkButton = view;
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
        // A second unbind() throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCurrentPhone = null;

        viewOkButton.setOnClickListener(null);
        viewOkButton = null;

        this.target = null;
    }
}
