package com.bravevel.passenger.data.home;

import com.bravevel.passenger.data.entity.OrderEntity;

/**
 * Success callback for createOrder's fetch. It casts the emitted value to OrderEntity for
 * restoreWaitingView.
 */
final class RestoreWaitingCallback implements e.d.c_2 {

    private final HomeUIManager homeUIManager;

    private RestoreWaitingCallback(HomeUIManager homeUIManager) {
        this.homeUIManager = homeUIManager;
    }

    public static e.d.c_2 create(HomeUIManager homeUIManager) {
        return new RestoreWaitingCallback(homeUIManager);
    }

    @Override
    public void call(Object order) {
        this.homeUIManager.restoreWaitingView((OrderEntity) order);
    }
}
