/*
 * Receives a wheel-picker selection and forwards its index and label to
 * SpecialConfirmHolder.access$3700, for the holder captured by create.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.WheelPickerDialog;

final class ConfirmSelectionListener implements WheelPickerDialog.ItemSelectListener {
    private final SpecialConfirmHolder holder;
    @Override
    public void onItemSelected(int i, String s) {
        // Both values pass through unchanged, and each listener instance serves only the holder it
        // was created with.
        SpecialConfirmHolder.access$3700(holder, i, s);
    }

    private ConfirmSelectionListener(SpecialConfirmHolder specialconfirmholder) {
        holder = specialconfirmholder;
    }

    public static WheelPickerDialog.ItemSelectListener create(SpecialConfirmHolder specialconfirmholder) {
        return new ConfirmSelectionListener(specialconfirmholder);
    }
}
