/*
 * A Runnable that asks MapFragment's locationSource for one location, hands the result to
 * onLocationChanged on the main thread, and posts the fragment's locationPoller back to its
 * handler. It relies on MapFragment's handler, locationSource and locationPoller fields being set
 * before the first run.
 */
package com.bravevel.passenger.module.map;

import com.amap.api.location.AMapLocation;
import com.bravevel.utils.RxSchedulers;

/**
 * Location poll for MapFragment; it reschedules itself every 2 s.
 */
class LocationPoller implements Runnable {
    final MapFragment fragment;

    LocationPoller(MapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The pending copy is dropped first, so at most one poll is queued.
        this.fragment.handler.removeCallbacks(this.fragment.locationPoller);
        this.fragment.locationSource.locate().compose(RxSchedulers.mainThread()).subscribe(this::forwardLocation, Throwable::printStackTrace);
        // The next poll is posted without waiting for this locate to finish, so a slow result can
        // arrive after the next request starts.
        this.fragment.handler.postDelayed(this.fragment.locationPoller, 2000L);
    }

    final void forwardLocation(AMapLocation aMapLocation) {
        this.fragment.onLocationChanged(aMapLocation);
    }
}
