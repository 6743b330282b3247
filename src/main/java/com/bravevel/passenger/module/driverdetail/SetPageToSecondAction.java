/*
 * Wraps DriverDetailPresenterImpl.setPageToSecond as an RxJava Action0, so an Observable can fire
 * it as a no-argument callback while the action keeps a strong reference to the presenter.
 */
package com.bravevel.passenger.module.driverdetail;

import rx.functions.Action0;

final class SetPageToSecondAction implements Action0 {
  private final DriverDetailPresenterImpl presenter;
  private SetPageToSecondAction(DriverDetailPresenterImpl presenter) {
    this.presenter = presenter;
  }


  public static Action0 create(DriverDetailPresenterImpl presenter) {
    return new SetPageToSecondAction(presenter);
  }

  private static Action0 newInstance(DriverDetailPresenterImpl presenter) {
    return new SetPageToSecondAction(presenter);
  }

  @Override
  public void call() {
    presenter.setPageToSecond();
  }
}
