/*
 * Action1 that casts each value to String and calls the presenter's stopCountdownAndExit with it.
 * Each create call builds a new wrapper for the presenter passed in.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StringConsumerAlt implements Action1 {
  private final SpecialPresenter presenter;

  private StringConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new StringConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopCountdownAndExit((String) o);
  }
}
