/*
 * RxJava value callback that casts each emitted item to String and hands it to the presenter's
 * showMessage; an item that is not a String throws ClassCastException.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action1;

final class ShowMessageAction implements Action1 {
  private final SettingPresenter presenter;

  private ShowMessageAction(SettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object message) {
    presenter.showMessage((String) message);
  }

  public static Action1 create(SettingPresenter presenter) {
    return new ShowMessageAction(presenter);
  }
}
