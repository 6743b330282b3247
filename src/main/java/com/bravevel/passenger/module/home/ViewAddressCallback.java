package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewAddressCallback implements BaseDialog.ButtonListener {

    private final MainActivity activity;
    private final String firstValue;
    private final String secondValue;

    private ViewAddressCallback(MainActivity activity, String firstValue, String secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static BaseDialog.ButtonListener create(MainActivity activity, String firstValue, String secondValue) {
        return new ViewAddressCallback(activity, firstValue, secondValue);
    }

    @Override
    public void onClick(BaseDialog dialog) {
        // Both strings are fixed when the listener is built. Every click passes those same values,
        // with the clicked dialog, to openOrderFromDialog.
        activity.openOrderFromDialog(firstValue, secondValue, dialog);
    }
}
