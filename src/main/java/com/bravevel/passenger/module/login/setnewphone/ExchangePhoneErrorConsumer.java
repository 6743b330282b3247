package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

final class ExchangePhoneErrorConsumer implements c_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ExchangePhoneErrorConsumer INSTANCE = new ExchangePhoneErrorConsumer();

    private ExchangePhoneErrorConsumer() {
    }

    public static c_2 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable throws ClassCastException.
        ExchangePhoneActivity.logCoolingError((Throwable) obj);
    }
}
