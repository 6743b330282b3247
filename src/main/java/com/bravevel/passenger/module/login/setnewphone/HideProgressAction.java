/*
 * An Action0 that calls CheckRealNameActivity.hideSnackbar, which runs showLoading(false);
 * CheckRealNameActivity passes it to doOnSubscribe so it runs when the check request is
 * subscribed.
 */
package com.bravevel.passenger.module.login.setnewphone;

import rx.functions.Action0;

final class HideProgressAction implements Action0 {
    private final CheckRealNameActivity activity;

    private HideProgressAction(CheckRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.hideSnackbar();
    }

    public static Action0 create(CheckRealNameActivity activity) {
        return new HideProgressAction(activity);
    }
}
