/*
 * Values InvoiceDetailPresenter stores as its stage and passes to showStage.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

/**
 * 行程开票的三个阶段：选择行程、填写发票、开票完成
 */
public enum InvoiceStage {
  INVOICE_DETAIL_HOME,
  INVOICE_DETAIL_EDIT,
  INVOICE_DETAIL_COMPLE
}
