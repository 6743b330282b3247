/*
 * Action1 bound to one presenter that casts each received value to PassengerVO and passes it to
 * showPassenger. It keeps no other state.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.PassengerVO;

import rx.functions.Action1;

final class PassengerVoConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private PassengerVoConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new PassengerVoConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showPassenger((PassengerVO) o);
  }
}
