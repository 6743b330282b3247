/*
 * Holds no activity, so one shared INSTANCE serves every caller of get. Each value passed to call
 * is cast to Throwable and handed to the static ExchangePhoneActivity.logCoolingError.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class ExchangePhoneErrorConsumer implements Action1 {
    private static final ExchangePhoneErrorConsumer INSTANCE = new ExchangePhoneErrorConsumer();

    private ExchangePhoneErrorConsumer() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ExchangePhoneActivity.logCoolingError((Throwable) obj);
    }
}
