/*
 * Connects GoldBillFragment's bound fields to views in the inflated layout and routes clicks on
 * both tab views to the fragment's onClick. The constructor does all lookups. unbind nulls each
 * bound field, removes the two click listeners and drops the target, and can run only once.
 */
package com.bravevel.passenger.module.award.goldbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class GoldBillFragment_ViewBinding<T extends GoldBillFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener after the fragment's own field has been cleared.
     */
    private View viewTabAdd;

    private View viewTabUsed;

    public GoldBillFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has the wrong
        // type, naming the field in the message.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.tvGoldCount = Utils.findRequiredViewAsType(source, R.id.tv_gold_bill_count, "field 'tvGoldCount'", TextView.class);
        // Fetched as a plain View so one reference gets both the typed field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_gold_tab_add, "field 'tvTabAdd' and method 'onClick'");
        target.tvTabAdd = Utils.castView(view, R.id.tv_gold_tab_add, "field 'tvTabAdd'", TextView.class);
        viewTabAdd = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a rapid double tap does not start two refreshes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gold_tab_used, "field 'tvTabUsed' and method 'onClick'");
        target.tvTabUsed = Utils.castView(view, R.id.tv_gold_tab_used, "field 'tvTabUsed'", TextView.class);
        viewTabUsed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llGoldListLay = Utils.findRequiredViewAsType(source, R.id.ll_gold_list_lay, "field 'llGoldListLay'", LinearLayout.class);
        target.recyclerGoldBill = Utils.findRequiredViewAsType(source, R.id.recycler_gold_bill, "field 'recyclerGoldBill'", ExRefreshView.class);
        target.llGoldEmpty = Utils.findRequiredViewAsType(source, R.id.ll_gold_no_bill, "field 'llGoldEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails at once instead of clearing a binding that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;
        target.tvGoldCount = null;
        target.tvTabAdd = null;
        target.tvTabUsed = null;
        target.llGoldListLay = null;
        target.recyclerGoldBill = null;
        target.llGoldEmpty = null;

        // Removing the listeners releases the anonymous classes that hold the fragment.
        viewTabAdd.setOnClickListener(null);
        viewTabAdd = null;
        viewTabUsed.setOnClickListener(null);
        viewTabUsed = null;

        this.target = null;
    }
}
