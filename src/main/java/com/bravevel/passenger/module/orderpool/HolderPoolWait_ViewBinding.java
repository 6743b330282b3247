/*
 * Wires HolderPoolWait to its layout the way ButterKnife does. The constructor looks up each
 * annotated TextView in the source view and attaches debouncing click listeners to the total-fare,
 * add-thank-fare and cancel views, all of which forward to target.onClick. unbind reverses this by
 * nulling the fields, detaching the listeners and dropping the target, and it may run only once.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderPoolWait_ViewBinding<T extends HolderPoolWait>
        implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewTotalFare;

    private View viewAddThankFare;

    private View viewCancelOrder;

    public HolderPoolWait_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view is not a
        // TextView, so a layout mismatch surfaces at bind time.
        target.mTvCancelTime = Utils.findRequiredViewAsType(source,
                R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
        target.tvPassNum = Utils.findRequiredViewAsType(source,
                R.id.tv_pass_num, "field 'tvPassNum'", TextView.class);
        target.mTvCancelOriginAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_cancel_origin_address, "field 'mTvCancelOriginAddress'",
                TextView.class);
        target.mTvCancelDestAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_cancel_dest_address, "field 'mTvCancelDestAddress'",
                TextView.class);
        // The total-fare view is both a bound field and a click target, so it is found once, cast
        // for the field, and reused for the listener.
        view =
                Utils.findRequiredView(source, R.id.tv_total_fare, "field 'tvTotalFare' and method 'onClick'");
        target.tvTotalFare =
                Utils.castView(view, R.id.tv_total_fare, "field 'tvTotalFare'",
                        TextView.class);
        viewTotalFare = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.tv_add_thankfare, "method 'onClick'");
        viewAddThankFare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
        viewCancelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than touching views that were already cleared.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");

        target.mTvCancelTime = null;
        target.tvPassNum = null;
        target.mTvCancelOriginAddress = null;
        target.mTvCancelDestAddress = null;
        target.tvTotalFare = null;

        viewTotalFare.setOnClickListener(null);
        viewTotalFare = null;
        viewAddThankFare.setOnClickListener(null);
        viewAddThankFare = null;
        viewCancelOrder.setOnClickListener(null);
        viewCancelOrder = null;
        this.target = null;
    }
}
