/*
 * Bridges an RxJava 1 result callback to one ExchangePhoneActivity. Each value passed to call is
 * cast to String and handed to that activity's onExchangeSuccess.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class ExchangePhoneSecondStringConsumer implements Action1 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneSecondStringConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action1 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondStringConsumer(exchangePhoneActivity);
    }

    private static Action1 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondStringConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String fails here with a ClassCastException. A null value passes
        // through the cast and reaches onExchangeSuccess as null.
        this.activity.onExchangeSuccess((String) obj);
    }
}
