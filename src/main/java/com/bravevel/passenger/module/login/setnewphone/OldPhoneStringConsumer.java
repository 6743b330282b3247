package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Passes each received value to the activity's screenshot snackbar and keeps a strong reference to
 * that activity.
 */
final class OldPhoneStringConsumer implements c_2 {
    private final OldPhoneActivity activity;

    private OldPhoneStringConsumer(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static c_2 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneStringConsumer(oldPhoneActivity);
    }

    private static c_2 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneStringConsumer(oldPhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String throws ClassCastException here, and null passes through
        // unchanged.
        this.activity.showScreenShotSnackbar((String) obj);
    }
}
