/*
 * Action1 that passes each remaining-seconds value to LoginPresenter.showCountdown; the cast
 * throws ClassCastException if anything but a Long arrives.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action1;

final class CountdownTickAction implements Action1 {
  private final LoginPresenter presenter;

  private CountdownTickAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter presenter) {
    return new CountdownTickAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.showCountdown((java.lang.Long) value);
  }
}
