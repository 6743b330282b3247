/*
 * RxJava error callback that casts the received object to Throwable and passes it to the
 * presenter, which reports it through handleError with the network error string.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action1;

final class ShowNetworkErrorAction implements Action1 {
  private final SettingPresenter presenter;

  private ShowNetworkErrorAction(SettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showNetworkError((Throwable) throwable);
  }

  public static Action1 create(SettingPresenter presenter) {
    return new ShowNetworkErrorAction(presenter);
  }
}
