package com.bravevel.passenger.data.home;

/**
 * Holds no state, so one shared instance serves every submitAppointment call. It only logs.
 */
final class AppointmentErrorCallback implements e.d.c_2 {

    private static final AppointmentErrorCallback instance = new AppointmentErrorCallback();

    private AppointmentErrorCallback() {}

    public static e.d.c_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        HomeUIManager.logAppointmentError((Throwable) throwable);
    }
}
