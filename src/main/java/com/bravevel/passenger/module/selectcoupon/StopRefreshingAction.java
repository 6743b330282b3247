package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

/**
 * Rx callback that forwards to finishRefresh on the captured presenter.
 */
final class StopRefreshingAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private StopRefreshingAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.finishRefresh();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new StopRefreshingAction(presenter);
  }
}
