/*
 * Bridges an RxJava 1 error callback to one CheckRealNameActivity. Each value passed to call is
 * cast to Throwable and handed to that activity's handleError.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class CheckRealNameErrorConsumer implements Action1 {
    private final CheckRealNameActivity activity;

    private CheckRealNameErrorConsumer(CheckRealNameActivity checkRealNameActivity) {
        this.activity = checkRealNameActivity;
    }

    public static Action1 create(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameErrorConsumer(checkRealNameActivity);
    }

    private static Action1 newInstance(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameErrorConsumer(checkRealNameActivity);
    }

    @Override
    public void call(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException. A null
        // argument passes through the cast unchanged.
        this.activity.handleError((Throwable) obj);
    }
}
