package com.bravevel.passenger.module.person;

import rx.functions.Action1;

/**
 * Routes load failures to the private showError through the package accessor. throwable must be a
 * Throwable.
 */
final class UserInfoActivityErrorConsumer implements Action1 {
    private final UserInfoActivity activity;

    private UserInfoActivityErrorConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object throwable) {
        UserInfoActivity.callShowError(activity, (Throwable) throwable);
    }

    public static Action1 create(UserInfoActivity activity) {
        return new UserInfoActivityErrorConsumer(activity);
    }
}
