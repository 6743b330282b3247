/*
 * Routes a tap on the HeadView's right button to the fragment's showInvoiceRule, which opens the
 * invoice rule page; initViews installs this listener.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.widget.HeadView;

final class RightClickListener implements HeadView.OnRightClickListener{
    final private HistoryInvoiceFragment fragment;

    private RightClickListener(HistoryInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static HeadView.OnRightClickListener create(HistoryInvoiceFragment fragment) {
        return new RightClickListener(fragment);
    }

    @Override
    public void onRightClick() {
        fragment.showInvoiceRule();
    }
}
