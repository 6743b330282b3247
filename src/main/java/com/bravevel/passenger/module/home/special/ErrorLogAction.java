package com.bravevel.passenger.module.home.special;

final class ErrorLogAction implements e.d.c_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable.
        com.c.b.a_2.e((Throwable) throwable);
    }
}
