package com.bravevel.passenger.module.login.setnewphone;

import e.d.b_2;

/**
 * Takes no input. Each call schedules the activity's snackbar, and a strong reference to the
 * activity is kept.
 */
final class OldPhoneFirstAction implements b_2 {
    private final OldPhoneActivity activity;

    private OldPhoneFirstAction(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static b_2 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneFirstAction(oldPhoneActivity);
    }

    private static b_2 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneFirstAction(oldPhoneActivity);
    }

    @Override
    public void call() {
        // Nothing here prevents scheduling again on repeated calls.
        this.activity.scheduleSnackbar();
    }
}
