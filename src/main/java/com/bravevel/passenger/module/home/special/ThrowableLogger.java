package com.bravevel.passenger.module.home.special;

/**
 * Stateless error callback; the one shared instance prints any received Throwable's stack trace to
 * standard error.
 */
final class ThrowableLogger implements e.d.c_2 {
    private static final ThrowableLogger INSTANCE = new ThrowableLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ThrowableLogger() {}

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }
}
