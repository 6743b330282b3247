/*
 * Action1 bound to one presenter that casts every argument to Throwable and hands it to
 * onLocateErrorMapMove. It keeps no state beyond that presenter.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class LocateErrorMapMoveConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private LocateErrorMapMoveConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new LocateErrorMapMoveConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onLocateErrorMapMove((Throwable) o);
  }
}
