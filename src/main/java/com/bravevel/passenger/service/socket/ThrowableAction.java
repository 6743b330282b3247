package com.bravevel.passenger.service.socket;

// Callback that hands an error back to SocketService.
final class ThrowableAction implements e.d.c_2 {

    /**
     * Holds no state, so every caller shares one instance.
     */
    private static final ThrowableAction INSTANCE = new ThrowableAction();

    public static e.d.c_2 getInstance() {
        return INSTANCE;
    }

    private ThrowableAction() {
    }
    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable, or the cast fails.
        SocketService.access$3800((Throwable) throwable);
    }
}
