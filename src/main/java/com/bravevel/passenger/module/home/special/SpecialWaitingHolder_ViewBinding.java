/*
 * Butter Knife binding for SpecialWaitingHolder. The constructor looks up the waiting-time
 * TextView and attaches debouncing click listeners to the cancel and locate views, and both
 * listeners route to target.onClick. unbind reverses this and must be called only once, because a
 * second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.home.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialWaitingHolder_ViewBinding<T extends SpecialWaitingHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View cancelOrderView;

  private View confirmLocateView;

  public SpecialWaitingHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequiredView variants throw if the id is missing from source, and the message names
    // the field or method being bound.
    target.mTvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_time, "field 'mTvWaitingTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_locate, "method 'onClick'");
    confirmLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWaitingTime = null;

    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    confirmLocateView.setOnClickListener(null);
    confirmLocateView = null;

    this.target = null;
  }
}
