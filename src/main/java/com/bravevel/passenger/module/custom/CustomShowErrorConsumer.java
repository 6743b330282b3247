/*
 * An Action1 used as the error callback of the presenter's load; it casts the received value to
 * Throwable and passes it to the presenter's showError.
 */
package com.bravevel.passenger.module.custom;

import rx.functions.Action1;

final class CustomShowErrorConsumer implements Action1 {
  private final CustomPresenter presenter;

  private CustomShowErrorConsumer(CustomPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CustomPresenter presenter) {
    return new CustomShowErrorConsumer(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.showError((Throwable) throwable);
  }
}
