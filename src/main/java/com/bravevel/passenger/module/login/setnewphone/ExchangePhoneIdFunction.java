package com.bravevel.passenger.module.login.setnewphone;

import e.d.o;

/**
 * Fixes one int at creation and combines it with each received Long through remainingSeconds.
 */
final class ExchangePhoneIdFunction implements o {
    private final int value;

    private ExchangePhoneIdFunction(int i) {
        this.value = i;
    }

    public static o create(int i) {
        return new ExchangePhoneIdFunction(i);
    }

    private static o newInstance(int i) {
        return new ExchangePhoneIdFunction(i);
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a Long throws ClassCastException.
        return ExchangePhoneActivity.remainingSeconds(this.value, (Long) obj);
    }
}
