/*
 * Success callback for the push-setting request: passes the result to
 * SetPushActivity.updateSwitch. The cast requires a String, so a result of any other type throws
 * ClassCastException.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action1;

final class SetPushSuccessAction implements Action1 {
  private final SetPushActivity activity;

  private SetPushSuccessAction(SetPushActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SetPushActivity activity) {
    return new SetPushSuccessAction(activity);
  }

  @Override
  public void call(Object result) {
    this.activity.updateSwitch((java.lang.String) result);
  }
}
