/*
 * Delivers the open-city list from LaunchActivity.initSnackbar to saveOpenList, which caches the
 * default city and the list itself in preferences.
 */
package com.bravevel.passenger.module.launch;

import java.util.ArrayList;

import rx.functions.Action1;

final class LaunchOpenListConsumer implements Action1 {
  private final LaunchActivity activity;

  private LaunchOpenListConsumer(LaunchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LaunchActivity activity) {
    return new LaunchOpenListConsumer(activity);
  }

  private static Action1 newInstance(LaunchActivity activity) {
    return new LaunchOpenListConsumer(activity);
  }

  @Override
  public void call(Object o) {
    // The item must be an ArrayList or null; any other type throws ClassCastException.
    activity.saveOpenList((ArrayList) o);
  }
}
