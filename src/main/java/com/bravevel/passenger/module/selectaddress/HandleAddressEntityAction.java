/*
 * Adapts the presenter to an RxJava Action1: each emitted item is cast to AddressEntity and
 * passed, together with the bound presenter, to the static onSearchAddressInCityResult handler,
 * and an item of any other type throws ClassCastException.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.entity.AddressEntity;

import rx.functions.Action1;

final class HandleAddressEntityAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private HandleAddressEntityAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new HandleAddressEntityAction(presenter);
  }

  @Override
  public void call(Object entity) {
    SelectAddressPresenter.onSearchAddressInCityResult(presenter, (AddressEntity) entity);
  }
}
