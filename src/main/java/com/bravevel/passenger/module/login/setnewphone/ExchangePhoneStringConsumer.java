/*
 * RxJava 1 callback bound to one ExchangePhoneActivity. Each value passed to call is cast to
 * String and handed to that activity's startCountdown.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class ExchangePhoneStringConsumer implements Action1 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneStringConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action1 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneStringConsumer(exchangePhoneActivity);
    }

    private static Action1 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneStringConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String fails here with a ClassCastException. A null value passes
        // through the cast and reaches startCountdown as null.
        this.activity.startCountdown((String) obj);
    }
}
