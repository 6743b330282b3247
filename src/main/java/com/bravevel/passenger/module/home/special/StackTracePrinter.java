package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Stateless error handler that only prints the stack trace.
 */
final class StackTracePrinter implements c_2 {
  private static final StackTracePrinter INSTANCE = new StackTracePrinter();

  private StackTracePrinter() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
