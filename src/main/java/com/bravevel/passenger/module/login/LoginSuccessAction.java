/*
 * Action1 that takes the repository's login result, casts it to PassengerEntity and hands it to
 * LoginPresenter.onLoginSuccess; any other type throws ClassCastException.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.passenger.data.entity.PassengerEntity;

import rx.functions.Action1;

final class LoginSuccessAction implements Action1 {
  private final LoginPresenter presenter;

  private LoginSuccessAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter presenter) {
    return new LoginSuccessAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.onLoginSuccess((PassengerEntity) value);
  }
}
