package com.bravevel.passenger.module.redeemcoupon;

import rx.functions.Action1;

/**
 * Adapts the presenter's onError to an RxJava error callback, so that the redeem subscription
 * forwards any failure of the coupon chain to it.
 */
final class ErrorAction implements Action1<Throwable> {
  private final RedeemCouponPresenter presenter;

  private ErrorAction(RedeemCouponPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(RedeemCouponPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    this.presenter.onError(throwable);
  }
}
