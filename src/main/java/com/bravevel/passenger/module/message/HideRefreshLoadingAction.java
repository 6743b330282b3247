/*
 * Adapts MessagePresenter.hideRefreshLoading to an Action0 that refresh attaches with
 * doAfterTerminate, so it runs once the refresh request either completes or errors.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class HideRefreshLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private HideRefreshLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new HideRefreshLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideRefreshLoading();
  }
}
