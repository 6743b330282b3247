/*
 * Connects RealNameDetailActivity's three TextView fields to views found by id in the given root
 * view, and clears them on unbind.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class RealNameDetailActivity_ViewBinding<T extends RealNameDetailActivity> implements Unbinder {
  protected T target;

  public RealNameDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_detail_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_detail_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_detail_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvId = null;
    target.tvPhone = null;

    this.target = null;
  }
}
