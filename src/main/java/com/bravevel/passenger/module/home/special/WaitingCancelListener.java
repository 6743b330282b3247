/*
 * Dialog button listener that hands the clicked BaseDialog to SpecialWaitingHolder.access$3500 on
 * the holder bound at creation.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class WaitingCancelListener implements ButtonListener {
    private final SpecialWaitingHolder holder;
    @Override
    public void onClick(BaseDialog basedialog) {
        // The dialog itself is passed along and this listener never dismisses it, so closing it is
        // left to the holder call.
        SpecialWaitingHolder.access$3500(holder, basedialog);
    }

    private WaitingCancelListener(SpecialWaitingHolder specialwaitingholder) {
        holder = specialwaitingholder;
    }

    public static ButtonListener create(SpecialWaitingHolder specialwaitingholder) {
        return new WaitingCancelListener(specialwaitingholder);
    }
}
