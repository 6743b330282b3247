/*
 * Button listener that routes a click to onNoResponseOk on the bound SpecialWaitingHolder, with
 * the clicked dialog.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class WaitingStateListener implements ButtonListener {
    private final SpecialWaitingHolder holder;
    @Override
    public void onClick(BaseDialog basedialog) {
        // The dialog is passed along unchanged, and any dismissal is up to the holder.
        holder.onNoResponseOk(basedialog);
    }

    private WaitingStateListener(SpecialWaitingHolder specialwaitingholder) {
        holder = specialwaitingholder;
    }

    public static ButtonListener create(SpecialWaitingHolder specialwaitingholder) {
        return new WaitingStateListener(specialwaitingholder);
    }
}
