/*
 * RxJava error callback that casts the received object to Throwable and hands it, with the bound
 * presenter, to onRemoveAddressError so the presenter can react to a failed removal.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action1;

final class HandleDeleteErrorAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private HandleDeleteErrorAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new HandleDeleteErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    SelectAddressPresenter.onRemoveAddressError(presenter, (Throwable) throwable);
  }
}
