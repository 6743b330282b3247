package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Starts the activity's countdown with each received String and keeps a strong reference to that
 * activity.
 */
final class ExchangePhoneStringConsumer implements c_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneStringConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static c_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneStringConsumer(exchangePhoneActivity);
    }

    private static c_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneStringConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String throws ClassCastException, and null passes through
        // unchanged.
        this.activity.startCountdown((String) obj);
    }
}
