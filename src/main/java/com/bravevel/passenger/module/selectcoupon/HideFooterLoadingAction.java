/*
 * RxJava Action0 that calls hideFooterLoadingIndicator on the captured presenter; loadMore
 * attaches it with doOnSubscribe, so the view's refreshing flag is cleared as the request starts.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class HideFooterLoadingAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private HideFooterLoadingAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideFooterLoadingIndicator();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new HideFooterLoadingAction(presenter);
  }
}
