/*
 * Binds WalletFragment's view fields to views in the inflated layout and routes clicks on four of
 * them to onViewClicked. The constructor sets up the bindings, and unbind reverses them. Each
 * instance can be unbound once.
 */
package com.bravevel.passenger.module.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  private View viewSeeDetail;

  private View viewRecharge;

  private View viewCoupon;

  private View viewInvoice;

  /**
   * Each required lookup throws if its id is absent from the layout or the view has the wrong
   * type, so layout and field declarations must stay in step.
   */
  public WalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'onViewClicked'");
    target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    // The clickable view is kept separately so unbind can remove its listener after the fragment's
    // fields are nulled.
    viewSeeDetail = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    // llInvoice is declared as a plain View, so no cast is needed here.
    target.llInvoice = view;
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.tvSeeDetail = null;
    target.tvCouponCount = null;
    target.tvRecharge = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.rechargeLayout = null;
    target.llInvoice = null;

    // Removing listeners drops the anonymous classes' references to the fragment, so the view
    // hierarchy no longer keeps it alive.
    viewSeeDetail.setOnClickListener(null);
    viewSeeDetail = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;

    this.target = null;
  }
}
