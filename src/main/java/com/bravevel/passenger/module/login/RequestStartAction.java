/*
 * Action0 calling onRequestStart; requestVerifyCode attaches it with doOnSubscribe, so it runs as
 * the code request is subscribed.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action0;

final class RequestStartAction implements Action0 {
  private final LoginPresenter presenter;

  private RequestStartAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LoginPresenter presenter) {
    return new RequestStartAction(presenter);
  }

  @Override public void call() {
    presenter.onRequestStart();
  }
}
