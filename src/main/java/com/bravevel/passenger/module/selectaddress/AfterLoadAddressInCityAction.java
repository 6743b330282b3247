/*
 * Wraps a SelectAddressPresenter as an RxJava Action0, so a stream's completion or termination
 * hook can call the presenter's afterLoadAddressInCity with no arguments.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action0;

final class AfterLoadAddressInCityAction implements Action0 {
  private final SelectAddressPresenter presenter;

  private AfterLoadAddressInCityAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SelectAddressPresenter presenter) {
    return new AfterLoadAddressInCityAction(presenter);
  }

  @Override
  public void call() {
    presenter.afterLoadAddressInCity();
  }
}
