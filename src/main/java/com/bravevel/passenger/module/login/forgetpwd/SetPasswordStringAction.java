/*
 * Rx callback that casts each emitted item to String and passes it to showScreenShotSnackbar on
 * the activity held since creation.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

final class SetPasswordStringAction implements Action1 {
  private final SetPasswordActivity activity;

  private SetPasswordStringAction(SetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object result) {
    // An item that is not a String throws ClassCastException here.
    activity.showScreenShotSnackbar((String) result);
  }

  public static Action1 create(SetPasswordActivity activity) {
    return new SetPasswordStringAction(activity);
  }
}
