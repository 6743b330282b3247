/*
 * Adapts AMap's map touch callback to the fragment: every touch event the map reports is passed
 * unchanged to MapFragment.handleTouch.
 */
package com.bravevel.passenger.module.map;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;

final class MapTouchListener implements AMap.OnMapTouchListener {
  private final MapFragment fragment;

  private MapTouchListener(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static AMap.OnMapTouchListener create(MapFragment fragment) {
    return new MapTouchListener(fragment);
  }

  @Override
    public void onTouch(MotionEvent event) {
        fragment.handleTouch(event);
    }
}
