/*
 * Singleton RxJava error callback that casts the received object to Throwable and passes it to
 * PhonePresenter.logError; any non-Throwable argument throws ClassCastException.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import rx.functions.Action1;

final class ErrorForwarder implements Action1 {
    private static final ErrorForwarder INSTANCE = new ErrorForwarder();

    private ErrorForwarder() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        PhonePresenter.logError((Throwable) t);
    }
}
