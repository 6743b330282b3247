package com.bravevel.passenger.module.person;

import e.d.Action0;

/**
 * Counterpart of UserInfoFirstAction. It hides the snackbar and keeps the activity referenced
 * while held.
 */
final class UserInfoSecondAction implements Action0 {
  private final UserInfoActivity activity;

  private UserInfoSecondAction(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.hideSnackbar();
  }

  /**
   * Creates an {@link Action0} that calls back into the given activity.
   */
  public static Action0 create(UserInfoActivity activity) {
    return new UserInfoSecondAction(activity);
  }
}
