/*
 * Wraps a ScreenShotShareActivity in a Runnable that calls its hideSnackbar, so the activity can
 * post a delayed snackbar dismissal to its Handler.
 */
package com.bravevel.passenger.common;

final class DismissSnackbarRunnable implements Runnable {

    private final ScreenShotShareActivity activity;

    private DismissSnackbarRunnable(ScreenShotShareActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ScreenShotShareActivity activity) {
        return new DismissSnackbarRunnable (activity);
    }

    @Override
    public void run() {
        activity.hideSnackbar();
    }
}
