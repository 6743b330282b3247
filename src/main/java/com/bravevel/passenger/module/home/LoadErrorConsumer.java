/*
 * RxJava error action that has no state, so one shared instance serves every caller; it forwards
 * every Throwable it receives to the static MainActivity.ignoreError.
 */
package com.bravevel.passenger.module.home;

import rx.functions.Action1;

/*package */ final class LoadErrorConsumer implements Action1<Throwable> {

    private static final LoadErrorConsumer instance = new LoadErrorConsumer();

    private LoadErrorConsumer() {

    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable it) {
        MainActivity.ignoreError(it);
    }
}
