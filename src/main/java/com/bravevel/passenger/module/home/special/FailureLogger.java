/*
 * Stateless error handler whose single INSTANCE prints the stack trace of every Throwable passed
 * to call; a non-Throwable argument throws ClassCastException.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class FailureLogger implements Action1 {
    private static final FailureLogger INSTANCE = new FailureLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private FailureLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }
}
