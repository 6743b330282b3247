/*
 * Error callback for an Action1 slot that hands each Throwable it receives to the presenter's
 * onFareFailure. An argument that is not a Throwable fails the cast with ClassCastException.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class FareFailureConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private FareFailureConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new FareFailureConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onFareFailure((Throwable) o);
  }
}
