package com.bravevel.passenger.module.home.special;

/**
 * Stateless failure callback; one shared instance prints every received Throwable's stack trace.
 */
final class FailureLogger implements e.d.c_2 {
    private static final FailureLogger INSTANCE = new FailureLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private FailureLogger() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }
}
