/*
 * Relays the time chosen in a date-time picker, as a long, to SpecialConfirmHolder.access$3400 on
 * the holder bound at creation.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.DateTimePickerDialog;

final class ConfirmTimeListener implements DateTimePickerDialog.TimeSelectListener {
    private final SpecialConfirmHolder holder;
    @Override
    public void onTimeSelected(long l) {
        // The long is forwarded as received, with no conversion or validation in this listener.
        SpecialConfirmHolder.access$3400(holder, l);
    }

    private ConfirmTimeListener(SpecialConfirmHolder specialconfirmholder) {
        holder = specialconfirmholder;
    }

    public static DateTimePickerDialog.TimeSelectListener create(SpecialConfirmHolder specialconfirmholder) {
        return new ConfirmTimeListener(specialconfirmholder);
    }
}
