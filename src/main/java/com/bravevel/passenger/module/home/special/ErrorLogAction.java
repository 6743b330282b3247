/*
 * Stateless RxJava Action1 singleton that logs each received Throwable through Logger.e.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;
import com.bravevel.utils.Logger;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // The value is cast to Throwable, so only errors may be passed to this action.
        Logger.e((Throwable) throwable);
    }
}
