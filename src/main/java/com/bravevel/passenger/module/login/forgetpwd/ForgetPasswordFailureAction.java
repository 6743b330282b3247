/*
 * Rx error callback that casts each received object to Throwable and hands it to onSendCodeError
 * on the activity held since creation.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

final class ForgetPasswordFailureAction implements Action1 {
  private final ForgetPasswordActivity activity;

  private ForgetPasswordFailureAction(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object throwable) {
    // A non-Throwable argument throws ClassCastException at this cast.
    activity.onSendCodeError((Throwable) throwable);
  }

  public static Action1 create(ForgetPasswordActivity activity) {
    return new ForgetPasswordFailureAction(activity);
  }
}
