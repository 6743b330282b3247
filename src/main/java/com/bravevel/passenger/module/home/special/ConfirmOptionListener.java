/*
 * Wheel-picker selection callback that passes the chosen index and label straight to applyCarType
 * on the SpecialConfirmHolder bound at creation.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.WheelPickerDialog;

final class ConfirmOptionListener implements WheelPickerDialog.ItemSelectListener {
    private final SpecialConfirmHolder holder;
    @Override
    public void onItemSelected(int i, String s) {
        // The index and text arrive exactly as the picker reports them; no range or null check
        // happens here.
        holder.applyCarType(i, s);
    }

    private ConfirmOptionListener(SpecialConfirmHolder specialconfirmholder) {
        holder = specialconfirmholder;
    }

    public static WheelPickerDialog.ItemSelectListener create(SpecialConfirmHolder specialconfirmholder) {
        return new ConfirmOptionListener(specialconfirmholder);
    }
}
