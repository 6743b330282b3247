/*
 * Implements c_2 rather than Action1, but works the same way: each call casts its argument to
 * AddressVO and forwards it to the presenter's onAddressChanged, not onAddressSelected.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

import e.d.c_2;

final class AddressVoConsumerAlt implements c_2 {
  private final SpecialPresenter presenter;

  private AddressVoConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new AddressVoConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onAddressChanged((AddressVO) o);
  }
}
