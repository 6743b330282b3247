/*
 * Binds the tab field of SpecialPoolConfirmHolder to tl_pool_home_tab under the source view,
 * failing with an exception if that view is missing or is not a SegmentTabLayout.
 */
package com.bravevel.passenger.module.home.carpool;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravevel.passenger.R;

public class SpecialPoolConfirmHolder_ViewBinding<T extends SpecialPoolConfirmHolder> implements Unbinder {
  protected T target;

  public SpecialPoolConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTlTaxiHomeBookingTab = Utils.findRequiredViewAsType(source, R.id.tl_pool_home_tab, "field 'mTlTaxiHomeBookingTab'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTlTaxiHomeBookingTab = null;

    this.target = null;
  }
}
