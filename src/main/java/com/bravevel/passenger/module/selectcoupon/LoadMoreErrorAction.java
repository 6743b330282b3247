/*
 * RxJava Action1 used as the onError handler of loadMore's request: it casts the received value to
 * Throwable and passes it to showLoadMoreError, which hands it to handleError with network_error.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action1;

final class LoadMoreErrorAction implements Action1 {

  private final SelectCouponPresenter presenter;

  private LoadMoreErrorAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showLoadMoreError((Throwable) throwable);
  }

  public static Action1 create(SelectCouponPresenter presenter) {
    return new LoadMoreErrorAction(presenter);
  }
}
