/*
 * Receives the Long emitted by the one-second timer in LaunchActivity.hideSnackbar and calls
 * navigateToMain with it, which opens the next screen and finishes the activity.
 */
package com.bravevel.passenger.module.launch;

import rx.functions.Action1;

final class LaunchLoginTimeConsumer implements Action1 {
  private final LaunchActivity activity;

  private LaunchLoginTimeConsumer(LaunchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LaunchActivity activity) {
    return new LaunchLoginTimeConsumer(activity);
  }

  private static Action1 newInstance(LaunchActivity activity) {
    return new LaunchLoginTimeConsumer(activity);
  }

  @Override
  public void call(Object o) {
    activity.navigateToMain((Long) o);
  }
}
