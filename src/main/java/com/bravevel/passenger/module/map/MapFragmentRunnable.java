/*
 * Wraps a MapFragment in a Runnable whose run calls stopCameraAnimation, so that call can be
 * passed to anything that accepts a Runnable.
 */
package com.bravevel.passenger.module.map;

final class MapFragmentRunnable implements Runnable {
  private final MapFragment fragment;

  private MapFragmentRunnable(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(MapFragment fragment) {
    return new MapFragmentRunnable(fragment);
  }

  @Override
    public void run() {
        fragment.stopCameraAnimation();
    }
}
