/*
 * Action0 calling onRequestEnd; requestVerifyCode attaches it with doAfterTerminate, so it runs
 * after the code request succeeds or fails.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action0;

final class RequestEndAction implements Action0 {
  private final LoginPresenter presenter;

  private RequestEndAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LoginPresenter presenter) {
    return new RequestEndAction(presenter);
  }

  @Override public void call() {
    presenter.onRequestEnd();
  }
}
