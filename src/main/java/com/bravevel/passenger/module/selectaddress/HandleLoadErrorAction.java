/*
 * RxJava error callback that casts its argument to Throwable and forwards it, with the bound
 * presenter, to the static onSearchAddressInCityError handler.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action1;

final class HandleLoadErrorAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private HandleLoadErrorAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new HandleLoadErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    SelectAddressPresenter.onSearchAddressInCityError(presenter, (Throwable) throwable);
  }
}
