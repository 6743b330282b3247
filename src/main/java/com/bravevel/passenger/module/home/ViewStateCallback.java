/*
 * Dialog button listener that holds the MainActivity given to create. Each click passes the
 * clicked dialog to that activity's setMyLocationAndNotify.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewStateCallback implements BaseDialog.ButtonListener {

    private final MainActivity activity;

    private ViewStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    public static BaseDialog.ButtonListener create(MainActivity activity) {
        return new ViewStateCallback(activity);
    }

    @Override
    public void onClick(BaseDialog dialog) {
        activity.setMyLocationAndNotify(dialog);
    }
}
