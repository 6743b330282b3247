/*
 * Click listener bound to one history row's tracking line. It holds the adapter and that row's
 * entity, so a click copies that entity's express number through the adapter.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice.adapter;

import android.view.View;

import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;

final class HistoryInvoiceClickListener implements View.OnClickListener {
  private final HistoryInvoiceAdapter adapter;
  private final HistoryInvoiceEntity entity;

  private HistoryInvoiceClickListener(HistoryInvoiceAdapter adapter, HistoryInvoiceEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  public static View.OnClickListener create(HistoryInvoiceAdapter adapter, HistoryInvoiceEntity entity) {
    return new HistoryInvoiceClickListener(adapter, entity);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is forwarded, but the entity captured at bind time decides what gets
    // copied.
    adapter.copyExpressNumber(entity, view);
  }
}
