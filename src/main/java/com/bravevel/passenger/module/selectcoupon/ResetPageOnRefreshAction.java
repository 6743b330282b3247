/*
 * RxJava Action0 that sets the presenter's page back to 1; refresh runs it through doOnCompleted,
 * so a failed refresh leaves the current page count untouched.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class ResetPageOnRefreshAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private ResetPageOnRefreshAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.resetPageOnRefresh();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new ResetPageOnRefreshAction(presenter);
  }
}
