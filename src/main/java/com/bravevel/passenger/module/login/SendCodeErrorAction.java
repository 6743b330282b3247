/*
 * Action1 that forwards a failed verify-code request, cast to Throwable, to
 * LoginPresenter.onSendCodeError for display through the shared error handler.
 */
package com.bravevel.passenger.module.login;

import rx.functions.Action1;

final class SendCodeErrorAction implements Action1 {
  private final LoginPresenter presenter;

  private SendCodeErrorAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter presenter) {
    return new SendCodeErrorAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.onSendCodeError((java.lang.Throwable) value);
  }
}
