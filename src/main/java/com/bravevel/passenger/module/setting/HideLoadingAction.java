/*
 * RxJava no-argument callback that, when run, tells the held presenter its load finished, which
 * turns off the view's refreshing indicator.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
  private final SettingPresenter presenter;

  private HideLoadingAction(SettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onLoadFinished();
  }

  public static Action0 create(SettingPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
