package com.bravevel.passenger.module.home.special;

/**
 * Stateless error callback; the single shared instance prints each received Throwable's stack
 * trace.
 */
final class ExceptionLogger implements e.d.c_2 {
    private static final ExceptionLogger INSTANCE = new ExceptionLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ExceptionLogger() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }
}
