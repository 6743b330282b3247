/*
 * Subscribe hook for the first-page chain. It calls onLoadStart, which sets the view's refreshing
 * state to false as the request begins.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class LoadStartAction implements Action0 {
  private final ActCenterPresenter presenter;

  private LoadStartAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadStart();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new LoadStartAction(presenter);
  }
}
