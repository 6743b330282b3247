/*
 * Argument-free Rx callback that calls scheduleSnackbar on the activity held since creation, each
 * time it is invoked.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import rx.functions.Action0;

final class SetPasswordFirstAction implements Action0 {
  private final SetPasswordActivity activity;

  private SetPasswordFirstAction(SetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.scheduleSnackbar();
  }

  /**
   * The constructor is private, so create is the only way to obtain one.
   */
  public static Action0 create(SetPasswordActivity activity) {
    return new SetPasswordFirstAction(activity);
  }
}
