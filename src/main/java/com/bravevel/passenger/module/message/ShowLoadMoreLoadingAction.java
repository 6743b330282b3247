/*
 * Adapts MessagePresenter.showLoadMoreLoading to an Action0 that loadMore attaches with
 * doOnSubscribe, so it runs when the page request is subscribed.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class ShowLoadMoreLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private ShowLoadMoreLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new ShowLoadMoreLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.showLoadMoreLoading();
  }
}
