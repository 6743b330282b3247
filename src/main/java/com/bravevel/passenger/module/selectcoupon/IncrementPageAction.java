/*
 * RxJava Action0 that advances the presenter's page counter; loadMore runs it only through
 * doOnCompleted, so a failed load-more leaves the page unchanged and the same page is requested
 * again.
 */
package com.bravevel.passenger.module.selectcoupon;

import rx.functions.Action0;

final class IncrementPageAction implements Action0 {

  private final SelectCouponPresenter presenter;

  private IncrementPageAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.incrementPage();
  }

  public static Action0 create(SelectCouponPresenter presenter) {
    return new IncrementPageAction(presenter);
  }
}
