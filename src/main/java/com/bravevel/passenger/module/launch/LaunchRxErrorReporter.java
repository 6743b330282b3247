/*
 * Logs each error through Logger.e; LaunchActivity uses the shared instance for failures of the
 * open-list request started in initSnackbar.
 */
package com.bravevel.passenger.module.launch;

import com.bravevel.utils.Logger;

import rx.functions.Action1;

final class LaunchRxErrorReporter implements Action1 {
  private static final LaunchRxErrorReporter INSTANCE = new LaunchRxErrorReporter();

  private LaunchRxErrorReporter() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    Logger.e((Throwable) o);
  }
}
