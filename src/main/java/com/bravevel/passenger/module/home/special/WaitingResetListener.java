/*
 * Shared listener with no holder, unlike the other waiting listeners; its only action is to
 * dismiss the dialog that was clicked.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class WaitingResetListener implements ButtonListener {
    private static final WaitingResetListener INSTANCE = new WaitingResetListener();
    @Override
    public void onClick(BaseDialog basedialog) {
        // A null dialog throws NullPointerException here.
        basedialog.dismiss();
    }

    private WaitingResetListener() {
    }

    public static ButtonListener getInstance() {
        return INSTANCE;
    }
}
