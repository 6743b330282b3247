/*
 * Sends each RxJava error to Logger.e through one shared, stateless instance. The private
 * constructor keeps INSTANCE the only object of this class.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        com.bravevel.utils.Logger.e((Throwable) throwable);
    }
}
