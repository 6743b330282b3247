/*
 * An Action0 bound to one CustomPresenter; each call invokes onLoadComplete, which the presenter
 * runs after its load pipeline ends, on success or error.
 */
package com.bravevel.passenger.module.custom;

import rx.functions.Action0;

final class CustomLoadCompleteAction implements Action0 {
  private final CustomPresenter presenter;

  private CustomLoadCompleteAction(CustomPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(CustomPresenter presenter) {
    return new CustomLoadCompleteAction(presenter);
  }

  @Override
  public void call() {
    presenter.onLoadComplete();
  }
}
