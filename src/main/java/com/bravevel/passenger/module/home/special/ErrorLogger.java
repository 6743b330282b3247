/*
 * Shared, stateless Rx error action that prints the stack trace of each Throwable it receives to
 * standard error.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ErrorLogger implements Action1 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();
    @Override
    public void call(Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }

    private ErrorLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }
}
