package com.bravevel.passenger.module.home.special;

/**
 * Holds no state and is shared; it only prints the stack trace.
 */
final class StackTracePrinter2 implements e.d.c_2 {
    private static final StackTracePrinter2 INSTANCE = new StackTracePrinter2();

    private StackTracePrinter2() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
