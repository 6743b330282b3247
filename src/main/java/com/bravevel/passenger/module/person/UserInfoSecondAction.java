package com.bravevel.passenger.module.person;

import rx.functions.Action0;

/**
 * Counterpart of UserInfoFirstAction. It hides the loading indicator and keeps the activity
 * referenced while held.
 */
final class UserInfoSecondAction implements Action0 {
  private final UserInfoActivity activity;

  private UserInfoSecondAction(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.hideLoading();
  }

  /**
   * Creates an {@link Action0} that calls back into the given activity.
   */
  public static Action0 create(UserInfoActivity activity) {
    return new UserInfoSecondAction(activity);
  }
}
