/*
 * Values the presenter stores as its current page and passes to showPage.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

/**
 * 发票历史的三个页面：列表、发票详情、发票关联的行程
 */
public enum InvoiceBillPage {
    INVOICE_BILL,
    INVOICE_BILL_DETAIL,
    INVOICE_BILL_ORDER
}
