/*
 * Binds the fields of HolderPoolConfirm to views found by id in the root layout and routes clicks
 * on five of those views to its onClick. unbind releases all of it again. ButterKnife.bind in the
 * HolderPoolConfirm constructor creates this binding. Every lookup is required, so a missing id
 * makes construction throw an exception naming the field or method.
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

public class HolderPoolConfirm_ViewBinding<T extends HolderPoolConfirm> implements Unbinder {
    protected T target;

    /**
     * The five clicked views are kept so unbind can remove their listeners.
     */
    private View viewCallTaxi;
    private View viewHomeTime;
    private View viewHomeLocate;
    private View viewShape;
    private View viewHomeSafe;

    public HolderPoolConfirm_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvConfirmGold = Utils.findRequiredViewAsType(source, R.id.tv_confirm_gold, "field 'tvConfirmGold'", TextView.class);
        View view;
        // Views that are both fields and click targets are found once, cast to the field type,
        // stored for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm_call_taxi, "field 'mTvCallTaxi' and method 'onClick'");
        target.mTvCallTaxi = Utils.castView(view, R.id.tv_confirm_call_taxi, "field 'mTvCallTaxi'", TextView.class);
        viewCallTaxi = view;
        // ButterKnife's debouncing listener ignores clicks on any such listener until the main
        // thread has run again after the click being handled. onClick then applies the fragment's
        // own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mStlTaxiConfirmBookingTab = Utils.findRequiredViewAsType(source, R.id.tl_taxi_home_booking_tab, "field 'mStlTaxiConfirmBookingTab'", SegmentTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_home_time, "field 'mTvTaxiHomeTime' and method 'onClick'");
        target.mTvTaxiHomeTime = Utils.castView(view, R.id.tv_home_time, "field 'mTvTaxiHomeTime'", TextView.class);
        viewHomeTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_locate, "field 'mIvConfirmLocate' and method 'onClick'");
        target.mIvConfirmLocate = Utils.castView(view, R.id.iv_home_locate, "field 'mIvConfirmLocate'", ImageView.class);
        viewHomeLocate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cartypeRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView_cartype, "field 'cartypeRecycler'", RecyclerView.class);
        target.llShapeView = Utils.findRequiredView(source, R.id.ll_shape_view, "field 'llShapeView'");
        view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onClick'");
        target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
        viewShape = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meterCost = Utils.findRequiredViewAsType(source, R.id.tv_meter_cost, "field 'meterCost'", TextView.class);
        // iv_home_safe has no field, so only its listener is set and kept.
        view = Utils.findRequiredView(source, R.id.iv_home_safe, "method 'onClick'");
        viewHomeSafe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field goes back to null so the holder no longer keeps the views.
        target.tvConfirmGold = null;
        target.mTvCallTaxi = null;
        target.mStlTaxiConfirmBookingTab = null;
        target.mTvTaxiHomeTime = null;
        target.mIvConfirmLocate = null;
        target.recyclerView = null;
        target.cartypeRecycler = null;
        target.llShapeView = null;
        target.tvShape = null;
        target.meterCost = null;

        // Listeners are removed so the views no longer reference this binding or, through it, the
        // target.
        viewCallTaxi.setOnClickListener(null);
        viewCallTaxi = null;
        viewHomeTime.setOnClickListener(null);
        viewHomeTime = null;
        viewHomeLocate.setOnClickListener(null);
        viewHomeLocate = null;
        viewShape.setOnClickListener(null);
        viewShape = null;
        viewHomeSafe.setOnClickListener(null);
        viewHomeSafe = null;

        this.target = null;
    }
}
