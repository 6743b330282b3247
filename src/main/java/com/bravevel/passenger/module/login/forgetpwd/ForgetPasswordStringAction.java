package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

/**
 * Forwards each emitted String to showCodeSentTip. Any item that is not a String fails the
 * cast.
 */
final class ForgetPasswordStringAction implements Action1 {
  private final ForgetPasswordActivity activity;

  private ForgetPasswordStringAction(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object result) {
    activity.showCodeSentTip((String) result);
  }

  public static Action1 create(ForgetPasswordActivity activity) {
    return new ForgetPasswordStringAction(activity);
  }
}
