/*
 * Adapts the untyped RxJava Action1 callback to UserInfoActivity.showUserInfo for a loaded
 * passenger.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.data.entity.PassengerEntity;

import rx.functions.Action1;

final class UserInfoActivityNameConsumer implements Action1 {
    private final UserInfoActivity activity;

    private UserInfoActivityNameConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object passenger) {
        // Any item that is not a PassengerEntity fails here with ClassCastException.
        activity.showUserInfo((PassengerEntity) passenger);
    }

    public static Action1 create(UserInfoActivity activity) {
        return new UserInfoActivityNameConsumer(activity);
    }
}
