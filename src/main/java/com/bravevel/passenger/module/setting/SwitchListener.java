/*
 * Passes the push switch's new state to SetPushActivity.setPushEnabled, which sends "1" to the
 * server when the switch is selected and "2" when it is not.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.passenger.module.setting.numbersafe.widget.SwitchView;

final class SwitchListener implements SwitchView.OnSelectListener {
  private final SetPushActivity activity;

  private SwitchListener(SetPushActivity activity) {
    this.activity = activity;
  }

  public static SwitchView.OnSelectListener create(SetPushActivity activity) {
    return new SwitchListener(activity);
  }

  @Override
  public void onSwitched(boolean isSelected) {
    activity.setPushEnabled(isSelected);
  }
}
