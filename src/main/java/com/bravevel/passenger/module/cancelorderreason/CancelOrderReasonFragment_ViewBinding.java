/*
 * A Butter Knife binding for the reason fragment. The constructor finds the header view and the
 * reason list in the inflated layout and assigns them to the fragment. It also attaches a
 * debouncing click listener to the submit view that calls onClick. unbind reverses these steps.
 */
package com.bravevel.passenger.module.cancelorderreason;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class CancelOrderReasonFragment_ViewBinding<T extends CancelOrderReasonFragment> implements Unbinder {
    protected T target;
    private View viewSubmit;

    public CancelOrderReasonFragment_ViewBinding(final T t, View view) {
        this.target = t;
        t.mHeadView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'mHeadView'", HeadView.class);
        t.mRvCancelOrderReasonList = Utils.findRequiredViewAsType(view, R.id.rv_cancel_order_reason_list, "field 'mRvCancelOrderReasonList'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_submit, "method 'onClick'");
        this.viewSubmit = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until the current click is handled,
        // which limits repeated submit calls from fast taps.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind throws, because target is cleared at the end of the first call.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mHeadView = null;
        t.mRvCancelOrderReasonList = null;
        // Removing the listener drops its captured reference to the fragment t.
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        this.target = null;
    }
}
