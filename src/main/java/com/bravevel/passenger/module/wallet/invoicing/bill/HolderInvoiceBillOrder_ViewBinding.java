/*
 * Assigns HolderInvoiceBillOrder's list and empty-state views from its layout by id with a type
 * check, and unbind nulls both along with the target, throwing on a second call. No click handlers
 * are bound, since the holder sets its listeners on the refresh view directly.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class HolderInvoiceBillOrder_ViewBinding<T extends HolderInvoiceBillOrder> implements Unbinder {
  protected T target;

  public HolderInvoiceBillOrder_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view_invoice_bill, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_invoice_bill, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
