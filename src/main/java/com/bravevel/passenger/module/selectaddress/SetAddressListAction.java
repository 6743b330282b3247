/*
 * RxJava callback that casts each emitted object to a raw List and passes it to the presenter's
 * showList; an emission of any other type throws ClassCastException.
 */
package com.bravevel.passenger.module.selectaddress;

import java.util.List;

import rx.functions.Action1;

final class SetAddressListAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private SetAddressListAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SelectAddressPresenter presenter) {
    return new SetAddressListAction(presenter);
  }

  @Override
  public void call(Object soFar) {
    presenter.showList((List) soFar);
  }
}
