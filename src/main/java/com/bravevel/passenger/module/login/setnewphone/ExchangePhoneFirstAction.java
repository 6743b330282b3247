/*
 * Zero-argument RxJava 1 callback bound to the ExchangePhoneActivity given at creation. Each call
 * invokes unregisterNetworkReceiver on that activity. create builds one such object for each
 * activity it is passed, and the callback keeps no other state.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action0;

final class ExchangePhoneFirstAction implements Action0 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneFirstAction(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action0 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFirstAction(exchangePhoneActivity);
    }

    private static Action0 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFirstAction(exchangePhoneActivity);
    }

    @Override
    public void call() {
        this.activity.unregisterNetworkReceiver();
    }
}
