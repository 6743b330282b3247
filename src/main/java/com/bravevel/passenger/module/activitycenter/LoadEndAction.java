/*
 * After-terminate hook for the first-page chain. It hides the view's loading state whether the
 * load completed or failed.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class LoadEndAction implements Action0 {
  private final ActCenterPresenter presenter;

  private LoadEndAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadEnd();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new LoadEndAction(presenter);
  }
}
