/*
 * Shared RxJava error callback that prints the stack trace of the throwable it receives; an
 * argument that is not a Throwable fails the cast.
 */
package com.bravevel.passenger.module.setting;

import rx.functions.Action1;

final class PrintStackTraceAction implements Action1 {
  private PrintStackTraceAction() {
  }

  @Override public void call(Object throwable) {
    ((Throwable) throwable).printStackTrace();
  }

  private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

  public static Action1 getInstance() {
    return INSTANCE;
  }
}
