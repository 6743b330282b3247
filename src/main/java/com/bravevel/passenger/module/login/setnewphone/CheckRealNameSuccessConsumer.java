package com.bravevel.passenger.module.login.setnewphone;

import e.d.c_2;

/**
 * Passes each received value to the activity's screenshot snackbar and keeps a strong reference to
 * that activity.
 */
final class CheckRealNameSuccessConsumer implements c_2 {
    private final CheckRealNameActivity activity;

    private CheckRealNameSuccessConsumer(CheckRealNameActivity checkRealNameActivity) {
        this.activity = checkRealNameActivity;
    }

    public static c_2 create(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameSuccessConsumer(checkRealNameActivity);
    }

    private static c_2 newInstance(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameSuccessConsumer(checkRealNameActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String throws ClassCastException here, and null passes through
        // unchanged.
        this.activity.showScreenShotSnackbar((String) obj);
    }
}
