/*
 * Binds SpecialDetailFragment's header. The back arrow is looked up once, cast to ImageView for
 * mImgHeadLeft, and given a debounced listener that forwards to the fragment's onClick. unbind
 * clears both fields and the listener, and throws IllegalStateException if it is called again
 * after clearing.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialDetailFragment_ViewBinding<T extends SpecialDetailFragment> implements Unbinder {
  protected T target;

  private View viewHeadLeft;

  public SpecialDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The arrow is both a field and a click target, so a single lookup serves both uses, and its
    // error message names both.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mImgHeadLeft' and method 'onClick'");
    target.mImgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    viewHeadLeft = view;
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

    target.mTvHeadTitle = null;
    target.mImgHeadLeft = null;

    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;

    this.target = null;
  }
}
