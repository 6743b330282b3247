/*
 * Bridges an RxJava 1 result callback to one CheckRealNameActivity. Each value passed to call is
 * cast to String and handed to that activity's onCheckSuccess.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action1;

final class CheckRealNameSuccessConsumer implements Action1 {
    private final CheckRealNameActivity activity;

    private CheckRealNameSuccessConsumer(CheckRealNameActivity checkRealNameActivity) {
        this.activity = checkRealNameActivity;
    }

    public static Action1 create(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameSuccessConsumer(checkRealNameActivity);
    }

    private static Action1 newInstance(CheckRealNameActivity checkRealNameActivity) {
        return new CheckRealNameSuccessConsumer(checkRealNameActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a String fails here with a ClassCastException. A null value reaches
        // onCheckSuccess as null.
        this.activity.onCheckSuccess((String) obj);
    }
}
