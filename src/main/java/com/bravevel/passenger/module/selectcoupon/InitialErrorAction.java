/*
 * RxJava Action1 used as the onError handler of start's request: it casts the received value to
 * Throwable and passes it to showInitialError, which hands it to handleError with the
 * network_error string.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action1;

final class InitialErrorAction implements Action1 {

  private final SelectCouponPresenter presenter;

  private InitialErrorAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showInitialError((Throwable) throwable);
  }

  public static Action1 create(SelectCouponPresenter presenter) {
    return new InitialErrorAction(presenter);
  }
}
