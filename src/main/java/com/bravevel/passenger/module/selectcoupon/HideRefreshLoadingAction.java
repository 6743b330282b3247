/*
 * RxJava Action0 forwarding to hideRefreshLoadingIndicator; refresh attaches it with
 * doOnSubscribe, so the view's refreshing flag is set to false when the page-one reload is
 * subscribed.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class HideRefreshLoadingAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private HideRefreshLoadingAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideRefreshLoadingIndicator();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new HideRefreshLoadingAction(presenter);
  }
}
