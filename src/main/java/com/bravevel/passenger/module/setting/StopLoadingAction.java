/*
 * Runs when the push-setting request is subscribed and calls scheduleSnackbar on SetPushActivity,
 * which shows the loading indicator by calling showLoading with false.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action0;

final class StopLoadingAction implements Action0 {
  private final SetPushActivity activity;

  private StopLoadingAction(SetPushActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(SetPushActivity activity) {
    return new StopLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.scheduleSnackbar();
  }
}
