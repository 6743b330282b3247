/*
 * Prints the stack trace of each error; LaunchActivity passes the shared instance as the error
 * handler of the one-second timer in hideSnackbar.
 */
package com.bravevel.passenger.module.launch;

import rx.functions.Action1;

final class LaunchTimerErrorLogger implements Action1 {
  private static final LaunchTimerErrorLogger INSTANCE = new LaunchTimerErrorLogger();

  private LaunchTimerErrorLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
