/*
 * Adapts MessagePresenter.onRefreshPageLoaded to an Action0 that refresh attaches with
 * doOnCompleted, so the next load-more page becomes 2 once page 1 completes.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class RefreshPageLoadedAction implements Action0 {
  private final MessagePresenter presenter;

  private RefreshPageLoadedAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new RefreshPageLoadedAction(presenter);
  }

  @Override
  public void call() {
    presenter.onRefreshPageLoaded();
  }
}
