/*
 * Connects the finish and continue buttons of a HolderInvoiceComplete to its onClick through
 * debouncing listeners. Each button is kept in a field so that unbind can detach its listener.
 * Both views are required, so a missing id fails in the constructor. Unbind drops the listeners
 * and references, and throws if it is called a second time.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderInvoiceComplete_ViewBinding<T extends HolderInvoiceComplete> implements Unbinder {
  protected T target;

  private View viewFinish;

  private View viewContinue;

  public HolderInvoiceComplete_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_finish, "method 'onClick'");
    viewFinish = view;
    // ButterKnife's debouncing listener briefly suppresses repeat clicks, on top of the holder's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_continue, "method 'onClick'");
    viewContinue = view;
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

    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;

    this.target = null;
  }
}
