package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Sends each received error to the activity's handleSendError and keeps a strong reference to that
 * activity.
 */
final class ExchangePhoneSecondErrorConsumer implements c_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneSecondErrorConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static c_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondErrorConsumer(exchangePhoneActivity);
    }

    private static c_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondErrorConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable throws ClassCastException here, and null passes through
        // unchanged.
        this.activity.handleSendError((Throwable) obj);
    }
}
