/*
 * Bridges an RxJava 1 result callback to one OldPhoneActivity. Each value passed to call is cast
 * to String and handed to that activity's onOldPhoneChecked.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class OldPhoneStringConsumer implements Action1 {
    private final OldPhoneActivity activity;

    private OldPhoneStringConsumer(OldPhoneActivity oldPhoneActivity) {
        this.activity = oldPhoneActivity;
    }

    public static Action1 create(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneStringConsumer(oldPhoneActivity);
    }

    private static Action1 newInstance(OldPhoneActivity oldPhoneActivity) {
        return new OldPhoneStringConsumer(oldPhoneActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String fails here with a ClassCastException. A null value passes
        // through unchanged.
        this.activity.onOldPhoneChecked((String) obj);
    }
}
