/*
 * Error callback for the refresh chain. It casts the failure to Throwable and passes it to
 * handleRefreshError, which reports it with the network-error message.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action1;

final class HandleRefreshErrorAction implements Action1 {
  private final ActCenterPresenter presenter;

  private HandleRefreshErrorAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwableObj) {
    presenter.handleRefreshError((Throwable) throwableObj);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new HandleRefreshErrorAction(presenter);
  }
}
