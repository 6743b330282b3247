package com.bravevel.passenger.module.login.setnewphone;

import e.d.b_2;

/**
 * Takes no input. Each call initialises the activity's snackbar, and a strong reference to the
 * activity is kept.
 */
final class OldPhoneSecondAction implements b_2 {
    private final OldPhoneActivity activity;

    private OldPhoneSecondAction(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static b_2 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneSecondAction(oldPhoneActivity);
    }

    private static b_2 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneSecondAction(oldPhoneActivity);
    }

    @Override
    public void call() {
        // Runs again on every call, with no check for an earlier setup.
        this.activity.initSnackbar();
    }
}
