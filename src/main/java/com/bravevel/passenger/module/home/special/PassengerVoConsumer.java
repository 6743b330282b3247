package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.PassengerVO;

import e.d.c_2;

/**
 * Hands each emitted PassengerVO to showPassenger. Values of other types fail the cast.
 */
final class PassengerVoConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private PassengerVoConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new PassengerVoConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showPassenger((PassengerVO) o);
  }
}
