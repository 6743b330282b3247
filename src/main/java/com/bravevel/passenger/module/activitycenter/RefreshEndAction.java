/*
 * After-terminate hook for the refresh chain. It hides the view's loading state whether the
 * refresh completed or failed.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class RefreshEndAction implements Action0 {
  private final ActCenterPresenter presenter;

  private RefreshEndAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onRefreshEnd();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new RefreshEndAction(presenter);
  }
}
