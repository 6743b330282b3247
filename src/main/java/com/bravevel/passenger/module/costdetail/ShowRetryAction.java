/*
 * Parameterless Rx action that calls CostDetailPresenter.showRetry, which in turn calls the view's
 * hideLoading. Instances are built through create(), since the constructor is private.
 */
package com.bravevel.passenger.module.costdetail;

import rx.functions.Action0;

final class ShowRetryAction implements Action0 {
  private final CostDetailPresenter presenter;

  private ShowRetryAction(CostDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showRetry();
  }

  public static Action0 create(CostDetailPresenter presenter) {
    return new ShowRetryAction(presenter);
  }

  private static Action0 newInstance(CostDetailPresenter presenter) {
    return new ShowRetryAction(presenter);
  }
}
