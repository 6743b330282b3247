package com.bravevel.passenger.module.home.special;

/**
 * Holds no state and is shared; it only prints the stack trace.
 */
final class StackTraceLogger implements e.d.c_2 {
    private static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private StackTraceLogger() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
