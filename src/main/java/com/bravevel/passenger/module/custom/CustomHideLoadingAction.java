/*
 * An Action0 bound to one CustomPresenter; each call invokes its hideLoading, and the presenter
 * runs it as the subscribe hook of its load pipeline.
 */
package com.bravevel.passenger.module.custom;

import rx.functions.Action0;

final class CustomHideLoadingAction implements Action0 {
  private final CustomPresenter presenter;

  private CustomHideLoadingAction(CustomPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(CustomPresenter presenter) {
    return new CustomHideLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }
}
