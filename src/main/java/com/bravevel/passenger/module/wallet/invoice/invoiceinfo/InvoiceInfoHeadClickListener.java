/*
 * Adapter from HeadView's right-click callback to the fragment. Each right-side tap opens the
 * invoice-rule page through openInvoiceRule.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.passenger.widget.HeadView;

final class InvoiceInfoHeadClickListener implements HeadView.OnRightClickListener {
  private final InvoiceInfoFragment fragment;

  private InvoiceInfoHeadClickListener(InvoiceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static HeadView.OnRightClickListener create(InvoiceInfoFragment fragment) {
    return new InvoiceInfoHeadClickListener(fragment);
  }

  @Override
  public void onRightClick() {
    fragment.openInvoiceRule();
  }
}
