/*
 * Subscribe hook for the load-more chain. It calls onLoadMoreStart, which sets the view's
 * refreshing state to false as the request begins.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class LoadMoreStartAction implements Action0 {
  private final ActCenterPresenter presenter;

  private LoadMoreStartAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadMoreStart();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new LoadMoreStartAction(presenter);
  }
}
