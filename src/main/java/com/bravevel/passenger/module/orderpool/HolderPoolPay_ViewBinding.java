/*
 * Connects a HolderPoolPay object to its layout with ButterKnife. Three views are stored in the
 * holder's fields, and seven views get a debounced listener forwarding to the holder's onClick,
 * which chooses an action by view ID. unbind detaches all seven listeners, clears the three fields
 * and can run only once per binding.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderPoolPay_ViewBinding<T extends HolderPoolPay> implements Unbinder {
    protected T target;
    private View viewPayingMoney;
    private View viewPayingCoupon;
    private View viewPay;
    private View viewPayingPolice;
    private View viewPayingNeedHelp;
    private View viewPayingViewDetails;
    private View viewDriverCall;

    /**
     * Lookups throw IllegalStateException naming the field or method when an ID is missing from
     * source, so this layout must hold all eight IDs.
     */
    public HolderPoolPay_ViewBinding(final T target, View source) {
        this.target = target;

        // The money and coupon text views are both display fields and click targets. castView
        // verifies the type on the same View object that receives the listener.
        viewPayingMoney = Utils.findRequiredView(source, R.id.tv_paying_money, "field 'mTvPayingMoney' and method 'onClick'");
        target.mTvPayingMoney = Utils.castView(viewPayingMoney, R.id.tv_paying_money, "field 'mTvPayingMoney'", TextView.class);
        viewPayingMoney.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPayingCoupon = Utils.findRequiredView(source, R.id.tv_paying_coupon, "field 'mTvPayingCoupon' and method 'onClick'");
        target.mTvPayingCoupon = Utils.castView(viewPayingCoupon, R.id.tv_paying_coupon, "field 'mTvPayingCoupon'", TextView.class);
        viewPayingCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // tvPayingGold is bound as a field only, with no listener. HolderPoolPay's constructor
        // reads it right after binding to set its visibility.
        target.tvPayingGold = Utils.findRequiredViewAsType(source, R.id.tv_paying_gold, "field 'tvPayingGold'", TextView.class);
        // The pay, police, help, details and driver-call views are kept only so unbind can remove
        // their listeners.
        viewPay = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        viewPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPayingPolice = Utils.findRequiredView(source, R.id.tv_paying_police, "method 'onClick'");
        viewPayingPolice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPayingNeedHelp = Utils.findRequiredView(source, R.id.tv_paying_need_help, "method 'onClick'");
        viewPayingNeedHelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPayingViewDetails = Utils.findRequiredView(source, R.id.tv_paying_view_details, "method 'onClick'");
        viewPayingViewDetails.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDriverCall = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
        viewDriverCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is cleared last, so a second unbind fails the null check and throws instead
        // of calling setOnClickListener on null view fields.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTvPayingMoney = null;
        target.mTvPayingCoupon = null;
        target.tvPayingGold = null;

        viewPayingMoney.setOnClickListener(null);
        viewPayingMoney = null;
        viewPayingCoupon.setOnClickListener(null);
        viewPayingCoupon = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewPayingPolice.setOnClickListener(null);
        viewPayingPolice = null;
        viewPayingNeedHelp.setOnClickListener(null);
        viewPayingNeedHelp = null;
        viewPayingViewDetails.setOnClickListener(null);
        viewPayingViewDetails = null;
        viewDriverCall.setOnClickListener(null);
        viewDriverCall = null;

        this.target = null;
    }
}
