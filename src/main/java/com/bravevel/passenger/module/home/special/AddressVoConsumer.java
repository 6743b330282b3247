/*
 * Action1 that passes each AddressVO it receives to the presenter's onAddressSelected. Each create
 * call makes a new wrapper, and that wrapper keeps only the presenter reference.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Action1;

final class AddressVoConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private AddressVoConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new AddressVoConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onAddressSelected((AddressVO) o);
  }
}
