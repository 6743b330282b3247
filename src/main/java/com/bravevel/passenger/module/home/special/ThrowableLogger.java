/*
 * Shared, stateless Rx action that prints each received Throwable's stack trace; a non-Throwable
 * argument throws ClassCastException.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableLogger implements Action1 {
    private static final ThrowableLogger INSTANCE = new ThrowableLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ThrowableLogger() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }
}
