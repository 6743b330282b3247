/*
 * Stateless RxJava error callback, shared as a single instance, that passes each emitted Throwable
 * to SocketService.ignoreError. A non-Throwable argument fails the cast.
 */
package com.bravevel.passenger.service.socket;

import rx.functions.Action1;

// Callback that hands an error back to SocketService.
final class ThrowableAction implements Action1 {

    private static final ThrowableAction INSTANCE = new ThrowableAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private ThrowableAction() {
    }
    @Override
    public void call(Object throwable) {
        SocketService.ignoreError((Throwable) throwable);
    }
}
