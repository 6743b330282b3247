/*
 * Forwards a Throwable to SpecialPresenter.onLocateErrorInit, so it fits as the error callback of
 * an RxJava subscribe.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class SpecialHomePresenterErrorHandler implements Action1 {
  private final SpecialPresenter presenter;

  private SpecialHomePresenterErrorHandler(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new SpecialHomePresenterErrorHandler(presenter);
  }

  private static Action1 newInstance(SpecialPresenter presenter) {
    return new SpecialHomePresenterErrorHandler(presenter);
  }

  @Override
  public void call(Object o) {
    // The item must be a Throwable or the cast throws ClassCastException.
    presenter.onLocateErrorInit((Throwable) o);
  }
}
