/*
 * Hands each list emitted by the entity request in loadAddressByLocation to
 * LaunchActivity.saveAddressList, which stores it in the entity cache.
 */
package com.bravevel.passenger.module.launch;

import java.util.List;

import rx.functions.Action1;

final class LaunchLocationListConsumer implements Action1 {
  private final LaunchActivity activity;

  private LaunchLocationListConsumer(LaunchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LaunchActivity activity) {
    return new LaunchLocationListConsumer(activity);
  }

  private static Action1 newInstance(LaunchActivity activity) {
    return new LaunchLocationListConsumer(activity);
  }

  @Override
  public void call(Object o) {
    // The raw List cast carries no element type.
    activity.saveAddressList((List) o);
  }
}
