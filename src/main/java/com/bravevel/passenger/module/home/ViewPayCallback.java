package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewPayCallback implements BaseDialog.ButtonListener {

    private final MainActivity activity;
    private final String firstValue;
    private final String secondValue;

    private ViewPayCallback(MainActivity activity, String firstValue, String secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static BaseDialog.ButtonListener create(MainActivity activity, String firstValue, String secondValue) {
        return new ViewPayCallback(activity, firstValue, secondValue);
    }

    @Override
    public void onClick(BaseDialog dialog) {
        // Both strings are fixed when the listener is built. Every click passes those same values,
        // with the dialog, to confirmOrderStatus.
        activity.confirmOrderStatus(firstValue, secondValue, dialog);
    }
}
