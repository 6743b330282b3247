/*
 * Action1 that routes a login failure, cast to Throwable, to LoginPresenter.onLoginError, which
 * then picks the dialog or the shared error handler.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action1;

final class LoginErrorAction implements Action1 {
  private final LoginPresenter presenter;

  private LoginErrorAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter presenter) {
    return new LoginErrorAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.onLoginError((java.lang.Throwable) value);
  }
}
