package com.bravevel.passenger.data.home;

/**
 * Holds no state, so one shared instance serves every createOrder call. It only logs.
 */
final class CreateOrderErrorCallback implements e.d.c_2 {

    private static final CreateOrderErrorCallback instance = new CreateOrderErrorCallback();

    private CreateOrderErrorCallback() {}

    public static e.d.c_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        HomeUIManager.logCreateOrderError((Throwable) throwable);
    }
}
