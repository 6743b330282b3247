/*
 * Forwards the error of the initial page request to MessagePresenter.onInitialError. Because it
 * implements the raw Action1, the argument arrives as Object and is cast to Throwable inside call.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action1;

final class InitialErrorAction implements Action1 {
  private final MessagePresenter presenter;

  private InitialErrorAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MessagePresenter presenter) {
    return new InitialErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onInitialError((Throwable) throwable);
  }
}
