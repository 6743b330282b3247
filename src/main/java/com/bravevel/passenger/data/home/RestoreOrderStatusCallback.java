/*
 * Success handler for the lookup in submitAppointment. Bound to one HomeUIManager, it casts each
 * emitted value to OrderEntity and passes it to restoreOrderStatus, which returns home or shows
 * the route.
 */
package com.bravevel.passenger.data.home;

import com.bravevel.passenger.data.entity.OrderEntity;

final class RestoreOrderStatusCallback implements rx.functions.Action1 {

    private final HomeUIManager homeUIManager;

    private RestoreOrderStatusCallback(HomeUIManager homeUIManager) {
        this.homeUIManager = homeUIManager;
    }

    public static rx.functions.Action1 create(HomeUIManager homeUIManager) {
        return new RestoreOrderStatusCallback(homeUIManager);
    }

    @Override
    public void call(Object order) {
        this.homeUIManager.restoreOrderStatus((OrderEntity) order);
    }
}
