package com.bravevel.passenger.module.login.setnewphone;

import e.d.b_2;

/**
 * Takes no input. Each call hides the activity's snackbar, and a strong reference to the activity
 * is kept.
 */
final class ExchangePhoneThirdAction implements b_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneThirdAction(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static b_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneThirdAction(exchangePhoneActivity);
    }

    private static b_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneThirdAction(exchangePhoneActivity);
    }

    @Override
    public void call() {
        // Runs on every call, whether or not a snackbar is showing.
        this.activity.hideSnackbar();
    }
}
