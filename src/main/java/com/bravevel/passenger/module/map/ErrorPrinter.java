package com.bravevel.passenger.module.map;

import rx.functions.Action1;

/**
 * Action that prints errors to the standard error stream
 */
final class ErrorPrinter implements Action1<Throwable> {

    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    private final static ErrorPrinter INSTANCE = new ErrorPrinter();

    /**
     * Obtain a instance of ErrorPrinter
     *
     * @return the instance
     */
    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    private ErrorPrinter() {
    }

    @Override
    public void call(Throwable throwable) {
        // Only prints the error; it is not rethrown or shown to the user.
        throwable.printStackTrace();
    }
}
