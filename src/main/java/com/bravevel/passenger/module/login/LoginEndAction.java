/*
 * Action0 that calls the presenter's onLoginEnd; login() attaches it with doAfterTerminate, so it
 * runs after either success or error.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action0;

final class LoginEndAction implements Action0 {
  private final LoginPresenter presenter;

  private LoginEndAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LoginPresenter presenter) {
    return new LoginEndAction(presenter);
  }

  @Override public void call() {
    presenter.onLoginEnd();
  }
}
