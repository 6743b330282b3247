/*
 * Shared Rx error action that prints the throwable's stack trace and does nothing else.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class StackTracePrinter implements Action1 {
  private static final StackTracePrinter INSTANCE = new StackTracePrinter();

  private StackTracePrinter() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  /**
   * Raw Action1: a non-Throwable item throws ClassCastException.
   */
  @Override
  public void call(Object throwable) {
    ((Throwable) throwable).printStackTrace();
  }
}
