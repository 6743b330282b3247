/*
 * Stateless error callback that prints each throwable's stack trace to standard error. One shared
 * instance serves every caller.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class PrintStackTraceAction implements Action1 {
    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
