/*
 * Prints each received Throwable's stack trace to standard error; because the action holds no
 * state, getInstance returns one shared INSTANCE.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ExceptionLogger implements Action1 {
    private static final ExceptionLogger INSTANCE = new ExceptionLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ExceptionLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }
}
