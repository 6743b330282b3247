package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Sends each received error to the activity's handleError and keeps a strong reference to that
 * activity.
 */
final class OldPhoneThrowableConsumer implements c_2 {
    private final OldPhoneActivity activity;

    private OldPhoneThrowableConsumer(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static c_2 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneThrowableConsumer(oldPhoneActivity);
    }

    private static c_2 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneThrowableConsumer(oldPhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable throws ClassCastException here, and null passes through
        // unchanged.
        this.activity.handleError((Throwable) obj);
    }
}
