/*
 * Scheduling-dialog callback that binds both a SpecialConfirmHolder and a HomePresenter, then
 * forwards the confirmed string, together with that presenter, to
 * SpecialConfirmHolder.access$3500.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.SchedulingDialog;

final class SchedulingListener implements SchedulingDialog.OnSchedulingListener {
    private final SpecialConfirmHolder holder;
    private final HomePresenter presenter;
    @Override
    public void onSchedulingConfirm(String s) {
        // The arguments go in the order holder, presenter, confirmed string; the string is relayed
        // untouched.
        SpecialConfirmHolder.access$3500(holder, presenter, s);
    }

    private SchedulingListener(SpecialConfirmHolder specialconfirmholder, HomePresenter homepresenter) {
        holder = specialconfirmholder;
        presenter = homepresenter;
    }

    public static SchedulingDialog.OnSchedulingListener create(SpecialConfirmHolder specialconfirmholder, HomePresenter homepresenter) {
        return new SchedulingListener(specialconfirmholder, homepresenter);
    }
}
