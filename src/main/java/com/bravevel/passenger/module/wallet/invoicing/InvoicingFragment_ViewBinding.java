/*
 * Connects InvoicingFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment, and for the three
 * entry rows it also installs a debounced listener that forwards to onViewClicked. The three
 * clickable views are kept here so that unbind can detach their listeners before it clears the
 * fragment's view fields and its own target.
 */
package com.bravevel.passenger.module.wallet.invoicing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class InvoicingFragment_ViewBinding<T extends InvoicingFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call and throws.
   */
  protected T target;

  private View viewLlInvoiceByTrip;

  private View viewLlInvoiceByMoney;

  private View viewLlInvoiceHistory;

  public InvoicingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks that id,
    // so a renamed or removed view shows up at bind time rather than as a later null.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvMaxInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_invoice_money, "field 'tvMaxInvoiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_by_trip, "field 'llInvoiceByTrip' and method 'onViewClicked'");
    target.llInvoiceByTrip = Utils.castView(view, R.id.ll_invoice_by_trip, "field 'llInvoiceByTrip'", LinearLayout.class);
    viewLlInvoiceByTrip = view;
    // All three rows share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_by_money, "field 'llInvoiceByMoney' and method 'onViewClicked'");
    target.llInvoiceByMoney = Utils.castView(view, R.id.ll_invoice_by_money, "field 'llInvoiceByMoney'", LinearLayout.class);
    viewLlInvoiceByMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_history, "field 'llInvoiceHistory' and method 'onViewClicked'");
    target.llInvoiceHistory = Utils.castView(view, R.id.ll_invoice_history, "field 'llInvoiceHistory'", LinearLayout.class);
    viewLlInvoiceHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.tvMaxInvoiceMoney = null;
    target.llInvoiceByTrip = null;
    target.llInvoiceByMoney = null;
    target.llInvoiceHistory = null;
    target.headView = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into a
    // fragment whose views were released.
    viewLlInvoiceByTrip.setOnClickListener(null);
    viewLlInvoiceByTrip = null;
    viewLlInvoiceByMoney.setOnClickListener(null);
    viewLlInvoiceByMoney = null;
    viewLlInvoiceHistory.setOnClickListener(null);
    viewLlInvoiceHistory = null;

    this.target = null;
  }
}
