/*
 * Routes clicks on tv_safe_mobile_rule to SafeHolderMobile.onClick through a
 * DebouncingOnClickListener. No fields are bound, so unbind only detaches the listener and drops
 * the target.
 */
package com.bravevel.passenger.module.safecenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SafeHolderMobile_ViewBinding<T extends SafeHolderMobile> implements Unbinder {
  protected T target;

  private View safeMobileRuleView;

  public SafeHolderMobile_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_safe_mobile_rule, "method 'onClick'");
    safeMobileRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    safeMobileRuleView.setOnClickListener(null);
    safeMobileRuleView = null;

    this.target = null;
  }
}
