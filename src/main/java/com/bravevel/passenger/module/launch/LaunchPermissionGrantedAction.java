/*
 * Passed to checkPermissions in LaunchActivity.run; its call continues the launch through
 * scheduleSnackbar, which starts SocketService.
 */
package com.bravevel.passenger.module.launch;

import rx.functions.Action0;

final class LaunchPermissionGrantedAction implements Action0 {
  private final LaunchActivity activity;

  private LaunchPermissionGrantedAction(LaunchActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(LaunchActivity activity) {
    return new LaunchPermissionGrantedAction(activity);
  }

  private static Action0 newInstance(LaunchActivity activity) {
    return new LaunchPermissionGrantedAction(activity);
  }

  @Override
  public void call() {
    activity.scheduleSnackbar();
  }
}
