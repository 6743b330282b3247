/*
 * RxJava Action1 used as the onError handler of refresh's request: it casts the received value to
 * Throwable and passes it to showRefreshError, which hands it to handleError with network_error.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action1;

final class RefreshErrorAction implements Action1 {

  private final SelectCouponPresenter presenter;

  private RefreshErrorAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showRefreshError((Throwable) throwable);
  }

  public static Action1 create(SelectCouponPresenter presenter) {
    return new RefreshErrorAction(presenter);
  }
}
