/*
 * Prints the stack trace of each error; LaunchActivity passes the shared instance as the error
 * handler of the locate call in navigateToMain.
 */
package com.bravevel.passenger.module.launch;

import rx.functions.Action1;

final class LaunchLocationErrorLogger implements Action1 {
  private static final LaunchLocationErrorLogger INSTANCE = new LaunchLocationErrorLogger();

  private LaunchLocationErrorLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
