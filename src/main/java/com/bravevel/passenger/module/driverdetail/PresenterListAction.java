/*
 * Adapts an RxJava Action1 callback to DriverDetailPresenterImpl by forwarding each emitted value,
 * cast to a raw List, to onEvaluationsLoaded.
 */
package com.bravevel.passenger.module.driverdetail;

import rx.functions.Action1;

import java.util.List;

final class PresenterListAction implements Action1 {
  private final DriverDetailPresenterImpl presenter;
  private PresenterListAction(DriverDetailPresenterImpl presenter) {
    this.presenter = presenter;
  }


  public static Action1 create(DriverDetailPresenterImpl presenter) {
    return new PresenterListAction(presenter);
  }

  private static Action1 newInstance(DriverDetailPresenterImpl presenter) {
    return new PresenterListAction(presenter);
  }

  @Override
  public void call(Object evaluations) {
    // A value that is not a List throws ClassCastException here, inside the Rx callback.
    presenter.onEvaluationsLoaded((List) evaluations);
  }
}
