/*
 * Binds the fragment's two loading views by id when constructed and releases them in unbind; a
 * missing or wrongly typed view makes construction throw.
 */
package com.bravevel.passenger.module.home.special;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SpecialHomeFragment_ViewBinding<T extends SpecialHomeFragment> implements Unbinder {
  protected T target;

  public SpecialHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", AVLoadingIndicatorView.class);
    target.ll_loading_view = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'll_loading_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loading_view = null;
    target.ll_loading_view = null;

    this.target = null;
  }
}
