/*
 * Binds SpecialConfirmHolder's annotated view fields by id, routes clicks on five of those views
 * to its onClick, and undoes all of this in unbind. The constructor looks up each id in the source
 * view, casts it to the field's type and assigns it to the target. It also keeps the clickable
 * views in its own fields, because unbind nulls the target's fields first and still needs those
 * views to detach their listeners. Each click passes through DebouncingOnClickListener before
 * reaching target.onClick, alongside the holder's own fast-click check.
 */
package com.bravevel.passenger.module.home.special;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravevel.passenger.R;

/**
 * Typed on T so a subclass of the holder can be bound with the same code.
 */
public class SpecialConfirmHolder_ViewBinding<T extends SpecialConfirmHolder> implements Unbinder {
    protected T target;
    private View viewCallTaxi;
    private View viewLocate;
    private View viewCost;
    private View viewCoupons;
    private View viewRecharge;

    public SpecialConfirmHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the message used when the lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.tv_confirm_call_taxi, "field 'mTvCallTaxi' and method 'onClick'");
        target.mTvCallTaxi = Utils.castView(view, R.id.tv_confirm_call_taxi, "field 'mTvCallTaxi'", TextView.class);
        viewCallTaxi = view;
        // Every clickable view sends its click to the same target.onClick, which branches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tab layout and both lists have no click handler, so they are only looked up and
        // cast.
        target.mStlTaxiConfirmBookingTab = Utils.findRequiredViewAsType(source, R.id.stl_taxi_confirm_booking_tab, "field 'mStlTaxiConfirmBookingTab'", SegmentTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_confirm_locate, "field 'mIvConfirmLocate' and method 'onClick'");
        target.mIvConfirmLocate = Utils.castView(view, R.id.iv_confirm_locate, "field 'mIvConfirmLocate'", ImageView.class);
        viewLocate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cost, "field 'mTvCost' and method 'onClick'");
        target.mTvCost = Utils.castView(view, R.id.tv_cost, "field 'mTvCost'", TextView.class);
        viewCost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'mTvCoupons' and method 'onClick'");
        target.mTvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
        viewCoupons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRechargeTip' and method 'onClick'");
        target.mTvRechargeTip = Utils.castView(view, R.id.tv_recharge, "field 'mTvRechargeTip'", TextView.class);
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cartypeRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView_cartype, "field 'cartypeRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCallTaxi = null;
        target.mStlTaxiConfirmBookingTab = null;
        target.mIvConfirmLocate = null;
        target.mTvCost = null;
        target.mTvCoupons = null;
        target.mTvRechargeTip = null;
        target.recyclerView = null;
        target.cartypeRecycler = null;

        // Listeners are removed through this binding's own view references, because the target's
        // fields were already nulled above.
        viewCallTaxi.setOnClickListener(null);
        viewCallTaxi = null;
        viewLocate.setOnClickListener(null);
        viewLocate = null;
        viewCost.setOnClickListener(null);
        viewCost = null;
        viewCoupons.setOnClickListener(null);
        viewCoupons = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;

        this.target = null;
    }
}
