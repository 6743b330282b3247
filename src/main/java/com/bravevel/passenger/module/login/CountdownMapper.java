/*
 * Func1 that turns each interval tick into remaining seconds through
 * LoginPresenter.remainingSeconds, using the countdown length it was created with.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Func1;

final class CountdownMapper implements Func1 {
  private final int seconds;

  private CountdownMapper(int seconds) {
    this.seconds = seconds;
  }

  public static Func1 create(int seconds) {
    return new CountdownMapper(seconds);
  }

  @Override public Object call(Object value) {
    return LoginPresenter.remainingSeconds(seconds, (java.lang.Long) value);
  }
}
