/*
 * Butter Knife binding that looks up refresh_view in the source view and assigns it to the
 * fragment's mRefreshView; unbind clears both that field and the target.
 */
package com.bravevel.passenger.module.selectcoupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class SelectCouponFragment_ViewBinding<T extends SelectCouponFragment> implements Unbinder {
  protected T target;

  public SelectCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", ExRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshView = null;

    this.target = null;
  }
}
