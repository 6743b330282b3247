package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

/**
 * Rx callback that forwards to stopFooterLoading on the captured presenter.
 */
final class StopFooterLoadingAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private StopFooterLoadingAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.stopFooterLoading();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new StopFooterLoadingAction(presenter);
  }
}
