/*
 * Bridges an RxJava 1 error callback to one OldPhoneActivity. Each value passed to call is cast to
 * Throwable and handed to that activity's handleError.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class OldPhoneThrowableConsumer implements Action1 {
    private final OldPhoneActivity activity;

    private OldPhoneThrowableConsumer(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static Action1 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneThrowableConsumer(oldPhoneActivity);
    }

    private static Action1 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneThrowableConsumer(oldPhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException. A null
        // argument passes through unchanged.
        this.activity.handleError((Throwable) obj);
    }
}
