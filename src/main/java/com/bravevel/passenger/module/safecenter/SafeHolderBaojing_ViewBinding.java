/*
 * Assigns tvLoacalAddress from tv_local_address and sends clicks on tv_safe_110 to target.onClick
 * through butterknife's DebouncingOnClickListener. unbind clears the field and the listener;
 * calling it a second time throws IllegalStateException.
 */
package com.bravevel.passenger.module.safecenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SafeHolderBaojing_ViewBinding<T extends SafeHolderBaojing> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View callView;

  public SafeHolderBaojing_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvLoacalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLoacalAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_safe_110, "method 'onClick'");
    callView = view;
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

    target.tvLoacalAddress = null;

    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
