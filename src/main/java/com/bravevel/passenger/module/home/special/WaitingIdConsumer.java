/*
 * Forwards each emitted Long to SpecialWaitingHolder.access$3200 on the holder captured by create.
 */
package com.bravevel.passenger.module.home.special;

final class WaitingIdConsumer implements e.d.c_2 {
    private final SpecialWaitingHolder holder;
    @Override
    public void call(Object obj) {
        // A non-Long value throws ClassCastException here, while null passes the cast unchanged.
        SpecialWaitingHolder.access$3200(holder, (Long)obj);
    }

    private WaitingIdConsumer(SpecialWaitingHolder specialwaitingholder) {
        holder = specialwaitingholder;
    }

    public static e.d.c_2 create(SpecialWaitingHolder specialwaitingholder) {
        return new WaitingIdConsumer(specialwaitingholder);
    }
}
