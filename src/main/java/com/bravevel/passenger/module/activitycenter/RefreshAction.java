/*
 * Wraps the presenter as a no-argument RxJava Action0, so any hook that takes an Action0 can
 * trigger markFirstPageLoaded on the presenter it was created with.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action0;

final class RefreshAction implements Action0 {
  private final ActCenterPresenter target;

  private RefreshAction(ActCenterPresenter target) {
    this.target = target;
  }

  @Override
  public void call() {
    this.target.markFirstPageLoaded();
  }

  public static Action0 create(ActCenterPresenter presenter) {
    return new RefreshAction(presenter);
  }

  private static Action0 build(ActCenterPresenter presenter) {
    return new RefreshAction(presenter);
  }
}
