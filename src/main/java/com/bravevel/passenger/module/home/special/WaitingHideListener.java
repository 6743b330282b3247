/*
 * Button listener that routes a click to onNoDriverCancel on the bound SpecialWaitingHolder,
 * passing along the clicked dialog.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class WaitingHideListener implements ButtonListener {
    private final SpecialWaitingHolder holder;
    @Override
    public void onClick(BaseDialog basedialog) {
        // The dialog is handed over unchanged, and any dismissal is up to the holder.
        holder.onNoDriverCancel(basedialog);
    }

    private WaitingHideListener(SpecialWaitingHolder specialwaitingholder) {
        holder = specialwaitingholder;
    }

    public static ButtonListener create(SpecialWaitingHolder specialwaitingholder) {
        return new WaitingHideListener(specialwaitingholder);
    }
}
