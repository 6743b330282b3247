/*
 * Shared Action1 that prints the stack trace of each Throwable it receives. It has no other effect
 * and holds no state.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StackTracePrinter implements Action1 {
  private static final StackTracePrinter INSTANCE = new StackTracePrinter();

  private StackTracePrinter() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
