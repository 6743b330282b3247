package com.bravevel.passenger.module.login.setnewphone;

import e.d.b_2;

/**
 * Takes no input. Each call unregisters the activity's network receiver, and a strong reference to
 * the activity is kept.
 */
final class ExchangePhoneFirstAction implements b_2 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneFirstAction(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static b_2 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFirstAction(exchangePhoneActivity);
    }

    private static b_2 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFirstAction(exchangePhoneActivity);
    }

    @Override
    public void call() {
        // Nothing here checks whether the receiver is currently registered before the call.
        this.activity.unregisterNetworkReceiver();
    }
}
