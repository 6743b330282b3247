/*
 * RxJava error callback that casts its argument to Throwable and forwards it, with the bound
 * presenter, to the static onLoadAddressListError handler.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action1;

final class ShowLoadErrorAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private ShowLoadErrorAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new ShowLoadErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    SelectAddressPresenter.onLoadAddressListError(presenter, (Throwable) throwable);
  }
}
