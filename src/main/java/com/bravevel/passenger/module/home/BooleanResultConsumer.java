/*
 * RxJava action that passes each emitted Boolean, unchanged, to updateLocationDialog on the
 * MainActivity given to create.
 */
package com.bravevel.passenger.module.home;

import rx.functions.Action1;

/*package */ final class BooleanResultConsumer implements Action1<Boolean> {

    /**
     * This is fixed at creation, so every emission goes to this same activity.
     */
    private final MainActivity activity;

    private BooleanResultConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1<Boolean> create(MainActivity activity) {
        return new BooleanResultConsumer(activity);
    }

    @Override
    public void call(Boolean it) {
        activity.updateLocationDialog(it);
    }
}
