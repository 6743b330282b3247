/*
 * Called when a remark dialog is confirmed; passes the entered text and the accompanying list to
 * SpecialConfirmHolder.access$3600 on the bound holder.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.RemarkDialog;

import java.util.ArrayList;

final class RemarkListener implements RemarkDialog.OnRemarkConfirmListener {
    private final SpecialConfirmHolder holder;
    @Override
    public void onConfirm(String s, ArrayList arraylist) {
        // The string and the list go through unchanged, so a null or empty value reaches the
        // holder as it is.
        SpecialConfirmHolder.access$3600(holder, s, arraylist);
    }

    private RemarkListener(SpecialConfirmHolder specialconfirmholder) {
        holder = specialconfirmholder;
    }

    public static RemarkDialog.OnRemarkConfirmListener create(SpecialConfirmHolder specialconfirmholder) {
        return new RemarkListener(specialconfirmholder);
    }
}
