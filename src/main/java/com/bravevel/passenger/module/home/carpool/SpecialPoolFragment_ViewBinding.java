/*
 * Binds the loading container and loading indicator fields of SpecialPoolFragment to their views
 * by id, failing with an exception when a view is missing or has another type, and clears both
 * fields on unbind.
 */
package com.bravevel.passenger.module.home.carpool;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SpecialPoolFragment_ViewBinding<T extends SpecialPoolFragment> implements Unbinder {
  protected T target;

  public SpecialPoolFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_loading_view = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'll_loading_view'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_loading_view = null;
    target.loading_view = null;

    this.target = null;
  }
}
