/*
 * Sends clicks on btn_next to target.onClick through a debouncing listener. unbind removes that
 * listener; calling it a second time throws IllegalStateException.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderSetVertiTip_ViewBinding<T extends HolderSetVertiTip> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public HolderSetVertiTip_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a method is bound to this view and no field, so unbind has only the listener to remove.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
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
    // target is null only after a previous unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
