/*
 * Adapts MessagePresenter.hideLoading to an Action0 that start attaches with doAfterTerminate, so
 * loading is hidden whether the first load succeeds or fails.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private HideLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }
}
