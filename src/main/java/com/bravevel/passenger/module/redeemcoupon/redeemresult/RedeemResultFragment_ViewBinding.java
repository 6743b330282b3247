/*
 * Binds RedeemResultFragment's view fields to views found by id in the inflated layout, and routes
 * clicks on the continue view to onViewClicked. unbind reverses all of it. Each lookup throws if
 * its id is missing or the view has another type, naming the field in the message.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class RedeemResultFragment_ViewBinding<T extends RedeemResultFragment> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can still remove the click listener after the field on the target
     * is cleared.
     */
    private View continueRedeemView;

    public RedeemResultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        continueRedeemView = Utils.findRequiredView(source, R.id.tv_continue_redeem, "field 'tvContinueRedeem' and method 'onViewClicked'");
        target.tvContinueRedeem = Utils.castView(continueRedeemView, R.id.tv_continue_redeem, "field 'tvContinueRedeem'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, on top of the
        // fragment's own isFastClick check.
        continueRedeemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgResult = null;
        target.tvResult = null;
        target.tvDescription = null;
        target.tvContinueRedeem = null;
        target.recyclerView = null;
        target.nestScroll = null;

        // Clearing the listener stops it from holding the fragment once the binding is released.
        continueRedeemView.setOnClickListener(null);
        continueRedeemView = null;

        this.target = null;
    }
}
