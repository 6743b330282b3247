/*
 * Connects RouteInvoiceFragment's view fields to views in the inflated layout and undoes this on
 * unbind. The constructor looks up each id in source, casts it to the field's type, and attaches a
 * debounced click listener on tv_next that calls onViewClicked. unbind nulls every field, removes
 * that listener and clears the target, so a second unbind throws.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class RouteInvoiceFragment_ViewBinding<T extends RouteInvoiceFragment> implements Unbinder {
    protected T target;

    private View tvNextView;

    public RouteInvoiceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error message.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvTotalInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_invoice_money, "field 'tvTotalInvoiceMoney'", TextView.class);
        View view;
        // tv_next is first fetched as a plain View so the same reference can hold the click
        // listener and be detached in unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshView = null;
        target.llEmpty = null;
        target.cbSelectAll = null;
        target.tvTotalInvoiceMoney = null;
        target.tvNext = null;
        target.tvStatement = null;
        target.llCount = null;
        target.headView = null;

        // Detaching the listener stops the view from keeping a reference to the fragment through
        // the click callback.
        tvNextView.setOnClickListener(null);
        tvNextView = null;

        this.target = null;
    }
}
