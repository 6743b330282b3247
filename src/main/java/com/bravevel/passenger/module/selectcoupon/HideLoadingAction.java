/*
 * RxJava Action0 that calls hideLoadingIndicator on the captured presenter; start attaches it with
 * doOnSubscribe, so setRefreshing(false) runs when the first-page request is subscribed.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private HideLoadingAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoadingIndicator();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
