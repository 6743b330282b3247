package com.bravevel.passenger.module.person;

import rx.functions.Action1;

/**
 * Routes load failures to the private showError through the package accessor. p0 must be a
 * Throwable.
 */
final class UserInfoActivityErrorConsumer implements Action1 {
    private final UserInfoActivity activity;

    private UserInfoActivityErrorConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object p0) {
        UserInfoActivity.callShowError(activity, (Throwable) p0);
    }

    public static Action1 create(UserInfoActivity activity) {
        return new UserInfoActivityErrorConsumer(activity);
    }
}
