package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewCancelCallback implements BaseDialog.ButtonListener {

    private final MainActivity activity;
    private final String firstValue;
    private final String secondValue;

    private ViewCancelCallback(MainActivity activity, String firstValue, String secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static BaseDialog.ButtonListener create(MainActivity activity, String firstValue, String secondValue) {
        return new ViewCancelCallback(activity, firstValue, secondValue);
    }

    @Override
    public void onClick(BaseDialog dialog) {
        // Both strings are fixed when the listener is built. Every click hands those same values,
        // with the activity and dialog, to access$3800's neighbour access$4300.
        MainActivity.access$4300(activity, firstValue, secondValue, dialog);
    }
}
