/*
 * Binds check_safe_local both as the checkSendlocal field and as a click source, and binds
 * tv_safe_mobile_rule as a click source only. Both clicks go through a DebouncingOnClickListener
 * to the same target.onClick, which switches on the view id. castView throws if check_safe_local
 * is not a CheckedTextView. unbind clears the field, both listeners and the target; a second call
 * throws IllegalStateException.
 */
package com.bravevel.passenger.module.safecenter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SafeHolderLocal_ViewBinding<T extends SafeHolderLocal> implements Unbinder {
  protected T target;

  /**
   * View references kept so that unbind can detach their listeners.
   */
  private View checkSafeLocalView;

  private View safeMobileRuleView;

  public SafeHolderLocal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_safe_local, "field 'checkSendlocal' and method 'onClick'");
    target.checkSendlocal = Utils.castView(view, R.id.check_safe_local, "field 'checkSendlocal'", CheckedTextView.class);
    checkSafeLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the listeners are detached, and after this neither view calls
    // back into the holder.
    target.checkSendlocal = null;

    checkSafeLocalView.setOnClickListener(null);
    checkSafeLocalView = null;
    safeMobileRuleView.setOnClickListener(null);
    safeMobileRuleView = null;

    this.target = null;
  }
}
