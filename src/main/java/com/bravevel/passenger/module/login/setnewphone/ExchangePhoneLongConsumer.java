package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Feeds each received Long to the activity's countdown update and keeps a strong reference to that
 * activity.
 */
final class ExchangePhoneLongConsumer implements c_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneLongConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static c_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneLongConsumer(exchangePhoneActivity);
    }

    private static c_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneLongConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Long throws ClassCastException, and null passes through unchanged.
        this.activity.updateCountdown((Long) obj);
    }
}
