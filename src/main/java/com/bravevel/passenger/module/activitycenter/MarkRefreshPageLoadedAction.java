/*
 * Completion hook for the refresh chain that sets the presenter's page to 2, so the next loadMore
 * requests the page after the refreshed first one.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class MarkRefreshPageLoadedAction implements Action0 {
  private final ActCenterPresenter presenter;

  private MarkRefreshPageLoadedAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.markRefreshPageLoaded();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new MarkRefreshPageLoadedAction(presenter);
  }
}
