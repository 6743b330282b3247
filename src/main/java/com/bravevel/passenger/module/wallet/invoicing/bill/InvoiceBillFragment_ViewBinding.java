/*
 * Binds the header view and the three page containers of InvoiceBillFragment from its inflated
 * root, and nulls them on unbind. Each lookup is required, so a layout missing any of these ids
 * fails during binding. Unbinding twice throws because the target is cleared on the first call.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class InvoiceBillFragment_ViewBinding<T extends InvoiceBillFragment> implements Unbinder {
  protected T target;

  public InvoiceBillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.llBillLay = Utils.findRequiredView(source, R.id.ll_invoice_bill_lay, "field 'llBillLay'");
    target.llBillDetailLay = Utils.findRequiredView(source, R.id.ll_invoice_bill_detail_lay, "field 'llBillDetailLay'");
    target.llBillOrderLay = Utils.findRequiredView(source, R.id.ll_invoice_bill_order_lay, "field 'llBillOrderLay'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.llBillLay = null;
    target.llBillDetailLay = null;
    target.llBillOrderLay = null;

    this.target = null;
  }
}
