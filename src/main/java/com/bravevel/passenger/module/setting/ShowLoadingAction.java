/*
 * RxJava no-argument callback that calls the held presenter's onLoadStart, which hides the view's
 * loading indicator; checkUpgrade runs it after the request terminates.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
  private final SettingPresenter presenter;

  private ShowLoadingAction(SettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadStart();
  }

  public static Action0 create(SettingPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
