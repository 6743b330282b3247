/*
 * Stateless shared RxJava error handler for the appointment order lookup. It casts each emitted
 * object to Throwable and passes it to HomeUIManager's appointment logger.
 */
package com.bravevel.passenger.data.home;

final class AppointmentErrorCallback implements rx.functions.Action1 {

    private static final AppointmentErrorCallback instance = new AppointmentErrorCallback();

    private AppointmentErrorCallback() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        HomeUIManager.logAppointmentError((Throwable) throwable);
    }
}
