/*
 * Wraps a SelectAddressPresenter as an RxJava Action0, so a stream's completion or termination
 * hook can call the presenter's afterLoadAddress with no arguments.
 */
package com.bravevel.passenger.module.selectaddress;

import rx.functions.Action0;

final class AfterLoadAddressAction implements Action0 {
  private final SelectAddressPresenter presenter;

  private AfterLoadAddressAction(SelectAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SelectAddressPresenter presenter) {
    return new AfterLoadAddressAction(presenter);
  }

  @Override
  public void call() {
    presenter.afterLoadAddress();
  }
}
