/*
 * Routes taps on the time-range dialog's cancel and OK buttons to its onClick through debouncing
 * listeners, keeping each view so unbind can detach its listener later. The two SelectView rows
 * are wired by the dialog itself, not here. After unbind clears the target, calling it again
 * throws.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PoolTimeDialog_ViewBinding<T extends PoolTimeDialog> implements Unbinder {
  protected T target;

  private View viewBtnCancle;

  private View viewBtnOk;

  public PoolTimeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onClick'");
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
