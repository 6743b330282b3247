/*
 * Adapts MessagePresenter.hideLoadMoreLoading to an Action0 that loadMore attaches with
 * doAfterTerminate, so it runs after both successful and failed page requests.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class HideLoadMoreLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private HideLoadMoreLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new HideLoadMoreLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideLoadMoreLoading();
  }
}
