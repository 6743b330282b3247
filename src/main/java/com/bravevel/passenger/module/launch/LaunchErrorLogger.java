/*
 * Prints the stack trace of each error it receives; LaunchActivity passes the shared instance as
 * the error handler of the entity request in loadAddressByLocation.
 */
package com.bravevel.passenger.module.launch;

import rx.functions.Action1;

final class LaunchErrorLogger implements Action1 {
  private static final LaunchErrorLogger INSTANCE = new LaunchErrorLogger();

  private LaunchErrorLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
