/*
 * Error callback for the push-setting request: casts the untyped value to Throwable and forwards
 * it to SetPushActivity.showError.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action1;

final class SetPushErrorAction implements Action1 {
  private final SetPushActivity activity;

  private SetPushErrorAction(SetPushActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SetPushActivity activity) {
    return new SetPushErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    this.activity.showError((java.lang.Throwable) error);
  }
}
