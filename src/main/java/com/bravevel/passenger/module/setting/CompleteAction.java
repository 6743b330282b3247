/*
 * Runs after the push-setting request ends, whether by success or by error, and calls initSnackbar
 * on SetPushActivity, which hides the loading indicator.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action0;

final class CompleteAction implements Action0 {
  private final SetPushActivity activity;

  private CompleteAction(SetPushActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(SetPushActivity activity) {
    return new CompleteAction(activity);
  }

  @Override
  public void call() {
    activity.initSnackbar();
  }
}
