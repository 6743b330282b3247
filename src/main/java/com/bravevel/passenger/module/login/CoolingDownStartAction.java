/*
 * Action1 that receives a successful verify-code result, casts it to String and asks
 * LoginPresenter to start its cooling-down countdown.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action1;

final class CoolingDownStartAction implements Action1 {
  private final LoginPresenter presenter;

  private CoolingDownStartAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter presenter) {
    return new CoolingDownStartAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.startCoolingDown((java.lang.String) value);
  }
}
