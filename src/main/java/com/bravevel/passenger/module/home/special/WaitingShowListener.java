/*
 * Button listener that routes a click to onNoDriverRetry on the bound SpecialWaitingHolder, with
 * the clicked dialog.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class WaitingShowListener implements ButtonListener {
    private final SpecialWaitingHolder holder;
    @Override
    public void onClick(BaseDialog basedialog) {
        // The dialog passes through unchanged, so the holder decides what happens to it.
        holder.onNoDriverRetry(basedialog);
    }

    private WaitingShowListener(SpecialWaitingHolder specialwaitingholder) {
        holder = specialwaitingholder;
    }

    public static ButtonListener create(SpecialWaitingHolder specialwaitingholder) {
        return new WaitingShowListener(specialwaitingholder);
    }
}
