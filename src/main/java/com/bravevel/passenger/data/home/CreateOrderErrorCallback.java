/*
 * Stateless shared RxJava error handler for the order lookup that createOrder starts. It casts
 * each emitted object to Throwable and passes it to HomeUIManager's logger.
 */
package com.bravevel.passenger.data.home;

final class CreateOrderErrorCallback implements rx.functions.Action1 {

    private static final CreateOrderErrorCallback instance = new CreateOrderErrorCallback();

    private CreateOrderErrorCallback() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        HomeUIManager.logCreateOrderError((Throwable) throwable);
    }
}
