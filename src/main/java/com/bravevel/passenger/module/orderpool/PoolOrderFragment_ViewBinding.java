/*
 * Binds the header title and back button of the given source view into the fragment's fields, and
 * sends back-button clicks to its onClick through a debouncing listener. unbind clears both fields
 * and the listener, and calling it a second time throws.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PoolOrderFragment_ViewBinding<T extends PoolOrderFragment> implements Unbinder {
  protected T target;

  private View viewImgHeadLeft;

  public PoolOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mImgHeadLeft' and method 'onClick'");
    target.mImgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // The debouncing wrapper swallows clicks that come in rapid succession before they reach
    // onClick.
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
    // target is set to null at the end of unbind, which is what makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadTitle = null;
    target.mImgHeadLeft = null;

    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;

    this.target = null;
  }
}
