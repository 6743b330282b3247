/*
 * Bridges an RxJava 1 error callback to one ExchangePhoneActivity. Each value passed to call is
 * cast to Throwable and handed to that activity's handleSendError.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class ExchangePhoneSecondErrorConsumer implements Action1 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneSecondErrorConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action1 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondErrorConsumer(exchangePhoneActivity);
    }

    private static Action1 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondErrorConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException. A null
        // argument passes through the cast and reaches handleSendError as null.
        this.activity.handleSendError((Throwable) obj);
    }
}
