/*
 * Rx callback that forwards each emitted tick, cast to Long, to onCountdownTick on the activity
 * held since creation.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

final class ForgetPasswordLongAction implements Action1 {
  private final ForgetPasswordActivity activity;

  private ForgetPasswordLongAction(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object tick) {
    // An item that is not a Long throws ClassCastException here.
    activity.onCountdownTick((Long) tick);
  }

  public static Action1 create(ForgetPasswordActivity activity) {
    return new ForgetPasswordLongAction(activity);
  }
}
