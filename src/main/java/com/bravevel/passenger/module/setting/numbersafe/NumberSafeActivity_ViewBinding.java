/*
 * Connects NumberSafeActivity's three ItemView fields to views found by id inside the given root
 * view, and clears them again on unbind.
 */
package com.bravevel.passenger.module.setting.numbersafe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.setting.numbersafe.widget.ItemView;

public class NumberSafeActivity_ViewBinding<T extends NumberSafeActivity> implements Unbinder {
  protected T target;

  public NumberSafeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // ItemView. The quoted field name appears in that error.
    target.itemCertification = Utils.findRequiredViewAsType(source, R.id.item_activity_number_safe_certification, "field 'itemCertification'", ItemView.class);
    target.itemSetPassword = Utils.findRequiredViewAsType(source, R.id.item_activity_number_safe_set_password, "field 'itemSetPassword'", ItemView.class);
    target.itemModifyPhone = Utils.findRequiredViewAsType(source, R.id.item_activity_number_safe_modify_phone, "field 'itemModifyPhone'", ItemView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCertification = null;
    target.itemSetPassword = null;
    target.itemModifyPhone = null;

    this.target = null;
  }
}
