/*
 * Rx mapping function that turns each tick, cast to Long, into the result of
 * ForgetPasswordActivity.remainingSeconds.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Func1;

final class ForgetPasswordLongFunction implements Func1 {
  /**
   * Passed as the first argument on every call and fixed for the object's lifetime.
   */
  private final int value;

  private ForgetPasswordLongFunction(int value) {
    this.value = value;
  }

  @Override
  public Object call(Object tick) {
    return ForgetPasswordActivity.remainingSeconds(value, (Long) tick);
  }

  public static Func1 create(int value) {
    return new ForgetPasswordLongFunction(value);
  }
}
