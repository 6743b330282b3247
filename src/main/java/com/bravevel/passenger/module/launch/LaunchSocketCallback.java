/*
 * Listens for creation of the SocketService started from LaunchActivity.scheduleSnackbar, then
 * calls hideSnackbar, which schedules the one-second delay before navigation. It keeps a reference
 * to the activity it was created for.
 */
package com.bravevel.passenger.module.launch;

import com.bravevel.passenger.service.socket.SocketService;

final class LaunchSocketCallback implements SocketService.ServiceCreatedListener {
  private final LaunchActivity activity;

  private LaunchSocketCallback(LaunchActivity activity) {
    this.activity = activity;
  }

  public static SocketService.ServiceCreatedListener create(LaunchActivity activity) {
    return new LaunchSocketCallback(activity);
  }

  private static SocketService.ServiceCreatedListener newInstance(LaunchActivity activity) {
    return new LaunchSocketCallback(activity);
  }

  @Override
  public void onServiceCreated() {
    activity.hideSnackbar();
  }
}
