/*
 * Wires two clickable views of an already inflated dialog layout to the target dialog's onClick.
 * The constructor finds each view by id, keeps its reference and installs a debouncing listener
 * that forwards the tapped view. unbind removes both listeners and drops every reference. The
 * binding is single-use: once unbind has cleared the target, a second call throws.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class InvoiceCheckDialog_ViewBinding<T extends InvoiceCheckDialog> implements Unbinder {
  protected T target;

  private View viewBtnInvoiceCancle;

  private View viewTvBtnSubmit;

  public InvoiceCheckDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, so a
    // layout without this view fails at construction.
    view = Utils.findRequiredView(source, R.id.btn_invoice_cancle, "method 'onClick'");
    viewBtnInvoiceCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onClick'");
    viewTvBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnInvoiceCancle.setOnClickListener(null);
    viewBtnInvoiceCancle = null;
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;

    this.target = null;
  }
}
