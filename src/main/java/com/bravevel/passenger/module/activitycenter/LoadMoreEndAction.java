/*
 * After-terminate hook for the load-more chain. It hides the view's loading state whether the load
 * completed or failed.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class LoadMoreEndAction implements Action0 {
  private final ActCenterPresenter presenter;

  private LoadMoreEndAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadMoreEnd();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new LoadMoreEndAction(presenter);
  }
}
