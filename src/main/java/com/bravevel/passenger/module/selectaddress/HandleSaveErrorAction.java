/*
 * RxJava error callback that casts the received object to Throwable and forwards it, with the
 * bound presenter, to the static onSaveAddressError handler.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action1;

final class HandleSaveErrorAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private HandleSaveErrorAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new HandleSaveErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    SelectAddressPresenter.onSaveAddressError(presenter, (Throwable) throwable);
  }
}
