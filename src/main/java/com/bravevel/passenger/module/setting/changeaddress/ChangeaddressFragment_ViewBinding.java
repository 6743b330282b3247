/*
 * Looks up the fragment's two text views and two clickable rows in an inflated view tree, assigns
 * the text views to the fragment and routes row clicks to its onClick. The rows are kept here only
 * so unbind can detach their listeners.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class ChangeaddressFragment_ViewBinding<T extends ChangeaddressFragment> implements Unbinder {
    protected T target;

    private View viewHome;

    private View viewCompany;

    public ChangeaddressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or holds the wrong type, naming the
        // quoted field or method in the message.
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        viewHome = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap opens the selection screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHome = null;
        target.tvCompany = null;

        viewHome.setOnClickListener(null);
        viewHome = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;

        this.target = null;
    }
}
