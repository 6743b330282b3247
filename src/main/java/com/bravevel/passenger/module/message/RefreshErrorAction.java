/*
 * Hands the Throwable of a failed refresh request to MessagePresenter.onRefreshError, casting the
 * raw Action1 argument. The page counter is left as it was.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action1;

final class RefreshErrorAction implements Action1 {
  private final MessagePresenter presenter;

  private RefreshErrorAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MessagePresenter presenter) {
    return new RefreshErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onRefreshError((Throwable) throwable);
  }
}
