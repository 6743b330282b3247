/*
 * Error callback that holds no state and is shared as one instance; each call casts the argument
 * to Throwable and passes it to the static logCountdownError.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action1;

final class ForgetPasswordThrowableAction implements Action1 {
  /**
   * With no fields, one instance serves every subscriber.
   */
  private static final ForgetPasswordThrowableAction INSTANCE = new ForgetPasswordThrowableAction();

  private ForgetPasswordThrowableAction() {
  }

  @Override
  public void call(Object throwable) {
    ForgetPasswordActivity.logCountdownError((Throwable) throwable);
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }
}
