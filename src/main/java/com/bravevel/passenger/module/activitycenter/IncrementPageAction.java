/*
 * Completion hook for the load-more chain that advances the presenter's page by one. It runs only
 * after a load finishes without error.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class IncrementPageAction implements Action0 {
  private final ActCenterPresenter presenter;

  private IncrementPageAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.incrementPage();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new IncrementPageAction(presenter);
  }
}
