/*
 * Connects MyWalletFragment's two page containers to their views, routes tv_btn_next clicks to
 * onViewClicked, and undoes both on unbind.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class MyWalletFragment_ViewBinding<T extends MyWalletFragment> implements Unbinder {
  protected T target;

  private View tvBtnNextView;

  public MyWalletFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The containers are bound as plain View, so no type check is made, but a missing id still
    // throws.
    target.rlHomeLay = Utils.findRequiredView(source, R.id.rl_wallet_home_lay, "field 'rlHomeLay'");
    target.rlBillLay = Utils.findRequiredView(source, R.id.rl_wallet_bill_lay, "field 'rlBillLay'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "method 'onViewClicked'");
    // The view is kept so that unbind can detach its listener.
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once, and the fragment calls it from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlHomeLay = null;
    target.rlBillLay = null;

    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;

    this.target = null;
  }
}
