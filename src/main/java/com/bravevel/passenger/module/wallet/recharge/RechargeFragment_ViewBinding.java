/*
 * Binds RechargeFragment's views. The constructor looks up the amount field, the two lists and the
 * pay button in the inflated view, and routes pay button clicks to onViewClicked. unbind reverses
 * this by nulling the fields and removing the click listener, and it may run only once per
 * binding.
 */
package com.bravevel.passenger.module.wallet.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
  protected T target;

  private View viewTvBtnPay;

  public RechargeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // mismatch shows up at bind time rather than as a later null.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.payRecyclerView = Utils.findRequiredViewAsType(source, R.id.payRecyclerView, "field 'payRecyclerView'", RecyclerView.class);
    // The pay button is kept in viewTvBtnPay so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    viewTvBtnPay = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editMoney = null;
    target.recyclerView = null;
    target.payRecyclerView = null;
    target.tvBtnPay = null;

    viewTvBtnPay.setOnClickListener(null);
    viewTvBtnPay = null;

    this.target = null;
  }
}
