/*
 * Connects SpecialDetailPayHolder to its views and routes clicks. The constructor finds each
 * required view, fills the holder's two text fields and attaches a debouncing listener to all
 * seven click targets, each calling onClick. It keeps the clicked views so unbind can detach them.
 * unbind clears the fields, the listeners and then the target, so a second call throws.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialDetailPayHolder_ViewBinding<T extends SpecialDetailPayHolder> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View moneyView;

  private View couponView;

  private View payView;

  private View policeView;

  private View needHelpView;

  private View viewDetailsView;

  private View callView;

  public SpecialDetailPayHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The fare and coupon texts are both holder fields and click targets, so a single lookup
    // serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_paying_money, "field 'mTvPayingMoney' and method 'onClick'");
    target.mTvPayingMoney = Utils.castView(view, R.id.tv_paying_money, "field 'mTvPayingMoney'", TextView.class);
    moneyView = view;
    // Debounced, so rapid repeat taps on the fare do not open the detail screen again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_coupon, "field 'mTvPayingCoupon' and method 'onClick'");
    target.mTvPayingCoupon = Utils.castView(view, R.id.tv_paying_coupon, "field 'mTvPayingCoupon'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining five views are click targets only; the binding keeps them just so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_police, "method 'onClick'");
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_need_help, "method 'onClick'");
    needHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_view_details, "method 'onClick'");
    viewDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The driver card's call icon shares this click handler with the panel buttons.
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
    callView = view;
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
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the holder's two view fields.
    target.mTvPayingMoney = null;
    target.mTvPayingCoupon = null;

    // Each listener is removed before its reference is dropped, so none of the views can still
    // call onClick on the holder.
    moneyView.setOnClickListener(null);
    moneyView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    payView.setOnClickListener(null);
    payView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    needHelpView.setOnClickListener(null);
    needHelpView = null;
    viewDetailsView.setOnClickListener(null);
    viewDetailsView = null;
    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
