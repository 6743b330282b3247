/*
 * Zero-argument RxJava 1 callback bound to the OldPhoneActivity given at creation. Each call
 * invokes scheduleSnackbar on that activity. create builds one such object for each activity it is
 * passed.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action0;

final class OldPhoneFirstAction implements Action0 {
    private final OldPhoneActivity activity;

    private OldPhoneFirstAction(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static Action0 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneFirstAction(oldPhoneActivity);
    }

    private static Action0 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneFirstAction(oldPhoneActivity);
    }

    @Override
    public void call() {
        this.activity.scheduleSnackbar();
    }
}
