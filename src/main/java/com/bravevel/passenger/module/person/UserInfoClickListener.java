/*
 * Adapts a View click to UserInfoActivity. Each click passes the activity and the clicked view to
 * the activity's static callOnCancelClick, and the activity stays referenced while the listener is
 * registered.
 */
package com.bravevel.passenger.module.person;

import android.view.View;

final class UserInfoClickListener  implements View.OnClickListener {
    private final UserInfoActivity activity;

    private UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity.callOnCancelClick(activity, view);
    }

    /**
     * Creates an {@link View.OnClickListener} that forwards clicks to the given activity.
     */
    public static View.OnClickListener create(UserInfoActivity activity) {
        return new UserInfoClickListener(activity);
    }
}
