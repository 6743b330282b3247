/*
 * A second shared Action1 with the same behaviour: it casts its argument to Throwable and prints
 * the stack trace to standard error.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StackTracePrinterAlt implements Action1 {
  private static final StackTracePrinterAlt INSTANCE = new StackTracePrinterAlt();

  private StackTracePrinterAlt() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
