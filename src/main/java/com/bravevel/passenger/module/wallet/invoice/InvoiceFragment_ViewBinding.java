/*
 * Binds the views of InvoiceFragment from an inflated layout and routes clicks on the three
 * invoice rows to onViewClicked; unbind reverses every step. The constructor looks up each view by
 * id and fails if a required view is missing or has the wrong type. It also keeps the clickable
 * rows so their listeners can be cleared later.
 */
package com.bravevel.passenger.module.wallet.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class InvoiceFragment_ViewBinding<T extends InvoiceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is cleared
   * separately.
   */
  private View viewInvoiceByTrip;

  private View viewInvoiceByMoney;

  private View viewInvoiceHistory;

  public InvoiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvMaxInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_invoice_money, "field 'tvMaxInvoiceMoney'", TextView.class);
    // The row is looked up once as a plain View, cast for the field, and then given a listener, so
    // one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_invoice_by_trip, "field 'llInvoiceByTrip' and method 'onViewClicked'");
    target.llInvoiceByTrip = Utils.castView(view, R.id.ll_invoice_by_trip, "field 'llInvoiceByTrip'", LinearLayout.class);
    viewInvoiceByTrip = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap passes only one
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_by_money, "field 'llInvoiceByMoney' and method 'onViewClicked'");
    target.llInvoiceByMoney = Utils.castView(view, R.id.ll_invoice_by_money, "field 'llInvoiceByMoney'", LinearLayout.class);
    viewInvoiceByMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_history, "field 'llInvoiceHistory' and method 'onViewClicked'");
    target.llInvoiceHistory = Utils.castView(view, R.id.ll_invoice_history, "field 'llInvoiceHistory'", LinearLayout.class);
    viewInvoiceHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.tvMaxInvoiceMoney = null;
    target.llInvoiceByTrip = null;
    target.llInvoiceByMoney = null;
    target.llInvoiceHistory = null;
    target.headView = null;

    // Listeners are removed before the references are dropped, so the rows no longer call back
    // into the fragment.
    viewInvoiceByTrip.setOnClickListener(null);
    viewInvoiceByTrip = null;
    viewInvoiceByMoney.setOnClickListener(null);
    viewInvoiceByMoney = null;
    viewInvoiceHistory.setOnClickListener(null);
    viewInvoiceHistory = null;

    this.target = null;
  }
}
