/*
 * Binds four views from an inflated layout onto fields of an InvoiceDetailFragment, and later
 * clears them. The constructor looks up each view by id and fails if any required view is missing.
 * unbind nulls the same fields and drops the target.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class InvoiceDetailFragment_ViewBinding<T extends InvoiceDetailFragment> implements Unbinder {
  protected T target;

  public InvoiceDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.llHomeLay = Utils.findRequiredView(source, R.id.ll_invoice_home_lay, "field 'llHomeLay'");
    target.llEditLay = Utils.findRequiredView(source, R.id.ll_invoice_edit_lay, "field 'llEditLay'");
    target.llCompleLay = Utils.findRequiredView(source, R.id.ll_invoice_comple_lay, "field 'llCompleLay'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.llHomeLay = null;
    target.llEditLay = null;
    target.llCompleLay = null;

    this.target = null;
  }
}
