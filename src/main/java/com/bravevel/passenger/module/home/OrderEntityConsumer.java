/*
 * RxJava action that forwards each emitted HomeOrderEntity to handleOrderStatus on the
 * MainActivity captured when create was called.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.passenger.data.entity.HomeOrderEntity;

import rx.functions.Action1;

/*package */ final class OrderEntityConsumer implements Action1<HomeOrderEntity> {

    private final MainActivity activity;

    private OrderEntityConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1<HomeOrderEntity> create(MainActivity activity) {
        return new OrderEntityConsumer(activity);
    }

    @Override
    public void call(HomeOrderEntity it) {
        // Nothing is filtered here: every entity, including null, is passed straight on.
        activity.handleOrderStatus(it);
    }
}
