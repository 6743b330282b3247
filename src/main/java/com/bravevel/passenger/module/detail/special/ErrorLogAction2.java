package com.bravevel.passenger.module.detail.special;

import com.c.b.a_2;

import e.d.c_2;

/**
 * Stateless shared error handler for the driver-position poll; logs each throwable.
 */
final class ErrorLogAction2 implements c_2 {

    private static final ErrorLogAction2 INSTANCE = new ErrorLogAction2();

    private ErrorLogAction2() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        a_2.e((Throwable) throwable);
    }
}
