/*
 * RxJava 1 callback bound to one ExchangePhoneActivity. Each value passed to call is cast to Long
 * and handed to that activity's updateCountdown.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class ExchangePhoneLongConsumer implements Action1 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneLongConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action1 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneLongConsumer(exchangePhoneActivity);
    }

    private static Action1 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneLongConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Long fails here with a ClassCastException. A null value reaches
        // updateCountdown as null.
        this.activity.updateCountdown((Long) obj);
    }
}
