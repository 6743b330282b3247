/*
 * Finds the push switch in the given root and assigns it to SetPushActivity.switchExchange,
 * throwing if the id is missing or the view is not a SwitchView. unbind clears the field, and a
 * second unbind throws.
 */
package com.bravevel.passenger.module.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.setting.numbersafe.widget.SwitchView;

public class SetPushActivity_ViewBinding<T extends SetPushActivity> implements Unbinder {
  protected T target;

  public SetPushActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.switchExchange = Utils.findRequiredViewAsType(source, R.id.switch_activity_set_push_exchange, "field 'switchExchange'", SwitchView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchExchange = null;

    this.target = null;
  }
}
