package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

/**
 * Rx callback that forwards to stopRefreshing on the captured presenter.
 */
final class StopRefreshAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private StopRefreshAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.stopRefreshing();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new StopRefreshAction(presenter);
  }
}
