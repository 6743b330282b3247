/*
 * Singleton RxJava error callback that casts the received value to Throwable and logs it through
 * Logger.e; SpecialDetailPresenter passes it as the error handler of its 15-second order poll.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.utils.Logger;

import rx.functions.Action1;

final class ErrorLogAction2 implements Action1 {

    private static final ErrorLogAction2 INSTANCE = new ErrorLogAction2();

    private ErrorLogAction2() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Logger.e((Throwable) throwable);
    }
}
