/*
 * Binds the bill page's refresh list and empty-state layout from a source view into a
 * HolderInvoiceBill target, and clears both references on unbind. Both lookups are required, so a
 * layout missing either id fails in the constructor. Unbind may run only once: the second call
 * throws because target is already null.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class HolderInvoiceBill_ViewBinding<T extends HolderInvoiceBill> implements Unbinder {
  protected T target;

  public HolderInvoiceBill_ViewBinding(T target, View source) {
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
