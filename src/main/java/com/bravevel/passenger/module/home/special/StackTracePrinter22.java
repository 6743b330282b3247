/*
 * Stateless RxJava Action1 singleton that prints each received Throwable's stack trace to standard
 * error through printStackTrace.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StackTracePrinter22 implements Action1 {
    private static final StackTracePrinter22 INSTANCE = new StackTracePrinter22();

    private StackTracePrinter22() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
