/*
 * Wraps DriverDetailPresenterImpl.showContent as an RxJava Action0, so it can be passed anywhere a
 * no-argument Rx callback is expected.
 */
package com.bravevel.passenger.module.driverdetail;

import rx.functions.Action0;

final class ShowContentAction implements Action0 {
  private final DriverDetailPresenterImpl presenter;
  private ShowContentAction(DriverDetailPresenterImpl presenter) {
    this.presenter = presenter;
  }


  public static Action0 create(DriverDetailPresenterImpl presenter) {
    return new ShowContentAction(presenter);
  }

  private static Action0 newInstance(DriverDetailPresenterImpl presenter) {
    return new ShowContentAction(presenter);
  }

  @Override
  public void call() {
    presenter.showContent();
  }
}
