/*
 * Adapts MessagePresenter.onFirstPageLoaded to an Action0 that start attaches with doOnCompleted,
 * so page becomes 2 once the initial load completes.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class FirstPageLoadedAction implements Action0 {
  private final MessagePresenter presenter;

  private FirstPageLoadedAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new FirstPageLoadedAction(presenter);
  }

  @Override
  public void call() {
    presenter.onFirstPageLoaded();
  }
}
