/*
 * Action1 bound to a presenter that forwards each Boolean to onPreviousSwitch rather than
 * onSwitch. Otherwise it mirrors BooleanConsumer and holds only the presenter reference.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class BooleanConsumerAlt implements Action1 {
  private final SpecialPresenter presenter;

  private BooleanConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new BooleanConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onPreviousSwitch((Boolean) o);
  }
}
