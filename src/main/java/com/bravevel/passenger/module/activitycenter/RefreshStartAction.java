/*
 * Subscribe hook for the refresh chain. It calls onRefreshStart, which sets the view's refreshing
 * state to false as the request begins.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class RefreshStartAction implements Action0 {
  private final ActCenterPresenter presenter;

  private RefreshStartAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onRefreshStart();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new RefreshStartAction(presenter);
  }
}
