/*
 * Connects HolderWalletHome to its layout. It fills the total, amount and next-button fields from
 * a source view, and sends clicks on the next, top-left, top-right and icon views to the holder's
 * onClick. The clickable views are kept in private fields so that unbind can detach their
 * listeners. Unbinding clears every field and listener and may run only once.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderWalletHome_ViewBinding<T extends HolderWalletHome> implements Unbinder {
  protected T target;

  private View btnNextView;
  private View topLeftView;
  private View topRightView;
  private View wxIconView;

  public HolderWalletHome_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.etCashFare = Utils.findRequiredViewAsType(source, R.id.et_cash_fare, "field 'etCashFare'", EditText.class);
    View view;
    // tv_btn_next is both a field and a click target, so it is looked up once as a plain view and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
    btnNextView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, in front of the holder's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining three ids have no field, only the click handler, so each view is stored only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "method 'onClick'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_icon, "method 'onClick'");
    wxIconView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotal = null;
    target.etCashFare = null;
    target.tvBtnNext = null;

    // Removing the listeners stops clicks from reaching a holder whose fields are now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    wxIconView.setOnClickListener(null);
    wxIconView = null;

    this.target = null;
  }
}
