/*
 * Adapts an untyped RxJava Action1 to a LocationPoller. Each event is cast to AMapLocation and
 * handed to the poller's forwardLocation.
 */
package com.bravevel.passenger.module.map;

import com.amap.api.location.AMapLocation;
import rx.functions.Action1;

final class AMapLocationCallback implements Action1 {
  private final LocationPoller callback;

  private AMapLocationCallback(LocationPoller callback) {
    this.callback = callback;
  }

  public static Action1 create(LocationPoller callback) {
    return new AMapLocationCallback(callback);
  }

  @Override
    public void call(Object event) {
        // An event that is not an AMapLocation throws ClassCastException here and never reaches
        // the poller.
        callback.forwardLocation((AMapLocation) event);
    }
}
