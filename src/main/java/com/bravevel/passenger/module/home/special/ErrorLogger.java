package com.bravevel.passenger.module.home.special;

/**
 * Shared, stateless error callback that prints the received Throwable's stack trace.
 */
final class ErrorLogger implements e.d.c_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ErrorLogger() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }
}
