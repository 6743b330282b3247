/*
 * Handles a back press on the pay-type dialog kept by HolderPoolPay by opening a ConfirmDialog2
 * that can also be closed by touching outside it. Its listeners read the holder's fragment, dialog
 * and listener when they run, so the holder must have these set before the back press.
 */
package com.bravevel.passenger.module.orderpool;

import android.util.Log;

import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.view.dialog.PayTypeDialog;
import com.bravevel.view.dialog.BaseDialog;

/**
 * Back-press handler for the pay dialog. It shows the same cancel confirmation as PayDialogCallback.
 */
class PayDialogBackHandler implements PayTypeDialog.SkipBackCallback {
    final com.bravevel.passenger.module.orderpool.HolderPoolPay holder;

    PayDialogBackHandler(com.bravevel.passenger.module.orderpool.HolderPoolPay holderpoolpay) {
        holder = holderpoolpay;
    }

    @Override
    public void onSkipBack() {
        // A new confirmation is built and shown on every back press.
        Log.v("PayPoolDialog", "onSkipBack onBackPressed ");
        (new ConfirmDialog2(holder.fragment.getContext(), "\u662F\u5426\u53D6\u6D88\u6B64\u884C\u7A0B", "", "\u5426", "\u662F"))
                .setCancelListener(this::onCancelTripDeclined).setConfirmListener(this::onCancelTripConfirmed).setOutsideCancelable(true).show();
    }

    /**
     * The left button dismisses the confirmation, then closes the fragment whatever state the pay
     * dialog is in.
     */
    final void onCancelTripDeclined(BaseDialog basedialog) {
        basedialog.dismiss();
        if (holder.dialog != null && holder.dialog.isShowing()) {
        }
        holder.fragment.closeIfActive();
    }

    /**
     * The right button cancels the order identified by the listener's uuid.
     */
    final void onCancelTripConfirmed(BaseDialog basedialog) {
        // The confirmation is left open; the order uuid and the cancel call both come from the
        // holder's listener.
        holder.listener.cancelOrder(holder.listener.getOrderUuid());
    }
}
