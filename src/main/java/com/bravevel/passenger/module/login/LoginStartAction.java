/*
 * Action0 that calls the presenter's onLoginStart; login() attaches it with doOnSubscribe, so it
 * runs when the login request is subscribed.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action0;

final class LoginStartAction implements Action0 {
  private final LoginPresenter presenter;

  private LoginStartAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LoginPresenter presenter) {
    return new LoginStartAction(presenter);
  }

  @Override public void call() {
    presenter.onLoginStart();
  }
}
