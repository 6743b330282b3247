/*
 * One shared, stateless Action1 that passes countdown errors, cast to Throwable, to
 * LoginPresenter.logCountdownError for every subscription that uses it.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action1;

final class CountdownErrorLogger implements Action1 {
  private static final CountdownErrorLogger INSTANCE = new CountdownErrorLogger();

  private CountdownErrorLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    LoginPresenter.logCountdownError((java.lang.Throwable) value);
  }
}
