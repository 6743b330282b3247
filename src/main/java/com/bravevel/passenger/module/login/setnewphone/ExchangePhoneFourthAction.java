/*
 * Zero-argument RxJava 1 callback bound to the ExchangePhoneActivity given at creation. Each call
 * invokes scheduleSnackbar on that activity. create builds one such object for each activity it is
 * passed, and the callback keeps no other state.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action0;

final class ExchangePhoneFourthAction implements Action0 {
    private final ExchangePhoneActivity activity;

    private ExchangePhoneFourthAction(ExchangePhoneActivity exchangePhoneActivity) {
        this.activity = exchangePhoneActivity;
    }

    public static Action0 create(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFourthAction(exchangePhoneActivity);
    }

    private static Action0 newInstance(ExchangePhoneActivity exchangePhoneActivity) {
        return new ExchangePhoneFourthAction(exchangePhoneActivity);
    }

    @Override
    public void call() {
        this.activity.scheduleSnackbar();
    }
}
