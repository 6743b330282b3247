/*
 * Routes pay-type dialog events for HolderPoolPay. onSelected passes the choice on at once, while
 * onCancel opens a ConfirmDialog2 whose buttons either close the fragment or cancel the order
 * through the holder's listener. The holder's fragment, dialog and listener are read when each
 * callback runs, so they must be set first; PayDialogBackHandler shows the same confirmation for a
 * back press.
 */
package com.bravevel.passenger.module.orderpool;

import com.bravevel.passenger.constant.PayType;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.view.dialog.PayTypeDialog;
import com.bravevel.view.dialog.BaseDialog;

/**
 * Pay dialog callback. A pay choice goes straight to the fragment, while a cancel request asks for
 * confirmation first.
 */
class PayDialogCallback implements PayTypeDialog.PayTypeCallback {
    final com.bravevel.passenger.module.orderpool.HolderPoolPay holder;

    PayDialogCallback(com.bravevel.passenger.module.orderpool.HolderPoolPay holderpoolpay) {
        holder = holderpoolpay;
    }

    @Override
    public void onSelected(PayType paytype, String s) {
        // The pay type and string reach the fragment unchanged, without any confirmation.
        holder.fragment.onPayTypeSelected(paytype, s);
    }

    /**
     * The left button (否) runs onCancelTripDeclined and the right button (是) runs onCancelTripConfirmed.
     */
    @Override
    public void onCancel() {
        (new ConfirmDialog2(holder.fragment.getContext(), "\u662F\u5426\u53D6\u6D88\u6B64\u884C\u7A0B", "", "\u5426", "\u662F"))
                .setCancelListener(this::onCancelTripDeclined).setConfirmListener(this::onCancelTripConfirmed).setOutsideCancelable(true).show();
    }

    /**
     * Dismisses the confirmation before closing the fragment.
     */
    final void onCancelTripDeclined(BaseDialog basedialog) {
        basedialog.dismiss();
        if (holder.dialog != null && holder.dialog.isShowing()) {
        }
        // closeIfActive runs whether or not the pay dialog is showing.
        holder.fragment.closeIfActive();
    }

    /**
     * Cancels the order whose uuid the listener reports at the moment the button is pressed.
     */
    final void onCancelTripConfirmed(BaseDialog basedialog) {
        // The confirmation dialog is not dismissed here.
        holder.listener.cancelOrder(holder.listener.getOrderUuid());
    }
}
