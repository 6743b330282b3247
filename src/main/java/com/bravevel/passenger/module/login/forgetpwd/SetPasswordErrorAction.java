/*
 * Rx error callback that casts each received object to Throwable and hands it to
 * onSetPasswordError on the activity held since creation.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

final class SetPasswordErrorAction implements Action1 {
  private final SetPasswordActivity activity;

  private SetPasswordErrorAction(SetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object throwable) {
    // A non-Throwable argument throws ClassCastException at this cast.
    activity.onSetPasswordError((Throwable) throwable);
  }

  public static Action1 create(SetPasswordActivity activity) {
    return new SetPasswordErrorAction(activity);
  }
}
