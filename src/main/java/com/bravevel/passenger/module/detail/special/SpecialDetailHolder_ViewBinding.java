/*
 * Connects SpecialDetailHolder to its views and routes clicks. The constructor looks up each
 * required view in the source, assigns the holder's fields and attaches debouncing listeners that
 * call onEvent. It keeps each clicked view in a field so unbind can detach its listener later.
 * unbind clears the holder's fields, the listeners and finally the target, so a second call
 * throws.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialDetailHolder_ViewBinding<T extends SpecialDetailHolder> implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a repeated call.
   */
  protected T target;

  private View locateView;

  private View callView;

  private View btn0View;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  public SpecialDetailHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup; the click-target fields below keep their own references.
    View view;
    // The tip view is a field only and gets no click listener.
    target.mTvDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'mTvDetailTip'", TextView.class);
    // The locate icon is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_detail_locate, "field 'mIvDetailLocate' and method 'onEvent'");
    target.mIvDetailLocate = Utils.castView(view, R.id.iv_detail_locate, "field 'mIvDetailLocate'", ImageView.class);
    locateView = view;
    // Wrapped in ButterKnife's debouncing listener, so a rapid repeat tap does not call onEvent
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall' and method 'onEvent'");
    target.mIvDriverInfoCall = Utils.castView(view, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    // The four buttons are bound here only for clicks; the list field with the same views is
    // filled separately at the end.
    view = Utils.findRequiredView(source, R.id.tv_detail_btn0, "method 'onEvent'");
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn1, "method 'onEvent'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn2, "method 'onEvent'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn3, "method 'onEvent'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    // List order btn0 to btn3 matches the index order that setButtons relies on.
    target.mOnGoingBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_detail_btn0, "field 'mOnGoingBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_detail_btn1, "field 'mOnGoingBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_detail_btn2, "field 'mOnGoingBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_detail_btn3, "field 'mOnGoingBtns'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the holder's view fields so it no longer holds the views.
    target.mTvDetailTip = null;
    target.mIvDetailLocate = null;
    target.mIvDriverInfoCall = null;
    target.mOnGoingBtns = null;

    // Detaches each listener before dropping the view reference, so the views stop calling into
    // the holder.
    locateView.setOnClickListener(null);
    locateView = null;
    callView.setOnClickListener(null);
    callView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;

    this.target = null;
  }
}
