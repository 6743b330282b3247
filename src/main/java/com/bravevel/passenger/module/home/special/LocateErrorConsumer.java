/*
 * Forwards each Throwable it receives as an Action1 to the presenter's onLocateError.
 * LocateErrorMapMoveConsumer has the same shape but calls onLocateErrorMapMove instead.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class LocateErrorConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private LocateErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new LocateErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onLocateError((Throwable) o);
  }
}
