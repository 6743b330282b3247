/*
 * Adapts MessagePresenter.showRefreshLoading to an Action0 that refresh attaches with
 * doOnSubscribe, so it runs as the page 1 refresh request is subscribed.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class ShowRefreshLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private ShowRefreshLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new ShowRefreshLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.showRefreshLoading();
  }
}
