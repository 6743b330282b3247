/*
 * Maps each emitted Long through the static ExchangePhoneActivity.remainingSeconds, passing it
 * together with the int fixed at creation. The function keeps no state besides that int.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Func1;

final class ExchangePhoneIdFunction implements Func1 {
    private final int value;

    private ExchangePhoneIdFunction(int i) {
        this.value = i;
    }

    public static Func1 create(int i) {
        return new ExchangePhoneIdFunction(i);
    }

    private static Func1 newInstance(int i) {
        return new ExchangePhoneIdFunction(i);
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a Long fails here with a ClassCastException.
        return ExchangePhoneActivity.remainingSeconds(this.value, (Long) obj);
    }
}
