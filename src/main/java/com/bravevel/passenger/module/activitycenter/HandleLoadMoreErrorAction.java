/*
 * Error callback for the load-more chain. It casts the failure to Throwable and passes it to
 * handleLoadMoreError, which reports it with the network-error message.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action1;

final class HandleLoadMoreErrorAction implements Action1 {
  private final ActCenterPresenter presenter;

  private HandleLoadMoreErrorAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwableObj) {
    presenter.handleLoadMoreError((Throwable) throwableObj);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new HandleLoadMoreErrorAction(presenter);
  }
}
