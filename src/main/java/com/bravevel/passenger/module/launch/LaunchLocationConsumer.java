/*
 * Passes each AMapLocation from the locate call in LaunchActivity.navigateToMain to
 * loadAddressByLocation, which starts the entity request for that location.
 */
package com.bravevel.passenger.module.launch;

import com.amap.api.location.AMapLocation;

import rx.functions.Action1;

final class LaunchLocationConsumer implements Action1 {
  private final LaunchActivity activity;

  private LaunchLocationConsumer(LaunchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LaunchActivity activity) {
    return new LaunchLocationConsumer(activity);
  }

  private static Action1 newInstance(LaunchActivity activity) {
    return new LaunchLocationConsumer(activity);
  }

  @Override
  public void call(Object o) {
    // Other item types throw ClassCastException.
    activity.loadAddressByLocation((AMapLocation) o);
  }
}
