/*
 * Parameterless Rx action that calls CostDetailPresenter.hideLoading, which puts the view into its
 * refreshing state. create() is the only way to build one outside this class.
 */
package com.bravevel.passenger.module.costdetail;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
  private final CostDetailPresenter presenter;

  private HideLoadingAction(CostDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static Action0 create(CostDetailPresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  private static Action0 newInstance(CostDetailPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
