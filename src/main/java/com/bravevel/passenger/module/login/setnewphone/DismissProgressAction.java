/*
 * An Action0 that calls CheckRealNameActivity.scheduleSnackbar, which runs hideLoading;
 * CheckRealNameActivity passes it to doAfterTerminate so the loading state ends after the request
 * completes or fails.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action0;

final class DismissProgressAction implements Action0 {
    private final CheckRealNameActivity activity;

    private DismissProgressAction(CheckRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.scheduleSnackbar();
    }

    public static Action0 create(CheckRealNameActivity activity) {
        return new DismissProgressAction(activity);
    }
}
