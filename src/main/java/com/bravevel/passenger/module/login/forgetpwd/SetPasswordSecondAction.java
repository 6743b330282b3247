/*
 * Argument-free Rx callback that calls initSnackbar on the activity held since creation, each time
 * it is invoked.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action0;

final class SetPasswordSecondAction implements Action0 {
  private final SetPasswordActivity activity;

  private SetPasswordSecondAction(SetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.initSnackbar();
  }

  /**
   * The constructor is private, so create is the only way to obtain one.
   */
  public static Action0 create(SetPasswordActivity activity) {
    return new SetPasswordSecondAction(activity);
  }
}
