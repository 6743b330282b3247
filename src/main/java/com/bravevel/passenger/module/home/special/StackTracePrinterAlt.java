package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Works like StackTracePrinter: it prints the stack trace and does nothing else.
 */
final class StackTracePrinterAlt implements c_2 {
  private static final StackTracePrinterAlt INSTANCE = new StackTracePrinterAlt();

  private StackTracePrinterAlt() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
