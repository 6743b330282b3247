/*
 * Wires PhoneNotRealNameActivity's OK view to onViewClicked through a debouncing listener and
 * removes that listener on unbind; no fields are assigned because the activity binds no views.
 */
package com.bravevel.passenger.module.login.setnewphone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PhoneNotRealNameActivity_ViewBinding<T extends PhoneNotRealNameActivity> implements Unbinder {
  protected T target;

  private View okView;

  public PhoneNotRealNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is required even without a field; a missing id throws, with "method
    // 'onViewClicked'" in the error.
    view = Utils.findRequiredView(source, R.id.tv_activity_phone_not_real_name_ok, "method 'onViewClicked'");
    okView = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
