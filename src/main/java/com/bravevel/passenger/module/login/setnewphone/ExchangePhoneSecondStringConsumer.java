package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Passes each received value to the activity's screenshot snackbar and keeps a strong reference to
 * that activity.
 */
final class ExchangePhoneSecondStringConsumer implements c_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneSecondStringConsumer(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static c_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondStringConsumer(exchangePhoneActivity);
    }

    private static c_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneSecondStringConsumer(exchangePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String throws ClassCastException here, and null passes through
        // unchanged.
        this.activity.showScreenShotSnackbar((String) obj);
    }
}
