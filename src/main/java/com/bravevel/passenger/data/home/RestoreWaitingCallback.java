/*
 * Success handler for the lookup in createOrder. Bound to one HomeUIManager, it casts each emitted
 * value to OrderEntity and calls restoreWaitingView, which draws the route and sets the wait
 * start.
 */
package com.bravevel.passenger.data.home;

import com.bravevel.passenger.data.entity.OrderEntity;

final class RestoreWaitingCallback implements rx.functions.Action1 {

    private final HomeUIManager homeUIManager;

    private RestoreWaitingCallback(HomeUIManager homeUIManager) {
        this.homeUIManager = homeUIManager;
    }

    public static rx.functions.Action1 create(HomeUIManager homeUIManager) {
        return new RestoreWaitingCallback(homeUIManager);
    }

    @Override
    public void call(Object order) {
        this.homeUIManager.restoreWaitingView((OrderEntity) order);
    }
}
