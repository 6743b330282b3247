/*
 * Routes each AddressVO emitted to it into SpecialPresenter.onLastAddressLoaded. It serves as an
 * RxJava Action1 callback bound to one presenter.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Action1;

final class SpecialHomePresenterAddressAction implements Action1 {
  private final SpecialPresenter presenter;

  private SpecialHomePresenterAddressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new SpecialHomePresenterAddressAction(presenter);
  }

  private static Action1 newInstance(SpecialPresenter presenter) {
    return new SpecialHomePresenterAddressAction(presenter);
  }

  @Override
  public void call(Object o) {
    // An item that is not an AddressVO throws ClassCastException; null passes the cast.
    presenter.onLastAddressLoaded((AddressVO) o);
  }
}
