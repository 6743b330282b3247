/*
 * RxJava Action0 that sets the presenter's page back to 1; start runs it through doOnCompleted, so
 * the counter is reset only after the first page finishes without error.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class ResetPageAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private ResetPageAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.resetPageToFirst();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new ResetPageAction(presenter);
  }
}
