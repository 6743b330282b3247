/*
 * Binds RedeemCouponFragment's views from the inflated layout. It looks up the code field and the
 * next button, failing if either id is absent, and routes button clicks to onViewClicked through a
 * debouncing listener. unbind undoes all of this.
 */
package com.bravevel.passenger.module.redeemcoupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class RedeemCouponFragment_ViewBinding<T extends RedeemCouponFragment> implements Unbinder {
  protected T target;

  private View viewTvBtnNext;

  public RedeemCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtRedeemCode = Utils.findRequiredViewAsType(source, R.id.edt_redeem_code, "field 'edtRedeemCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
    target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
    viewTvBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind clears target below, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtRedeemCode = null;
    target.tvBtnNext = null;

    // Clearing the listener drops the click callback's reference to the fragment.
    viewTvBtnNext.setOnClickListener(null);
    viewTvBtnNext = null;

    this.target = null;
  }
}
