package com.bravevel.passenger.module.person;

import rx.functions.Action0;

/**
 * Keeps the activity referenced, and each call invokes scheduleSnackbar on it.
 */
final class UserInfoFirstAction implements Action0 {
  private final UserInfoActivity activity;

  private UserInfoFirstAction(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.scheduleSnackbar();
  }

  /**
   * Creates an {@link Action0} that calls back into the given activity.
   */
  public static Action0 create(UserInfoActivity activity) {
    return new UserInfoFirstAction(activity);
  }
}
