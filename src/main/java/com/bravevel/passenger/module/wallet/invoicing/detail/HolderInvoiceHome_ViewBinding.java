/*
 * Binds the trip-selection views into a HolderInvoiceHome target by resource id, casting each to
 * its widget type. The two tab views and the next button also get a debouncing click listener that
 * forwards to target.onClick. unbind clears the fields and those three listeners and then drops
 * the target, so a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class HolderInvoiceHome_ViewBinding<T extends HolderInvoiceHome> implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  protected T target;

  /**
   * Held so unbind can remove the listener; the same goes for the next two fields.
   */
  private View viewTvTabUsable;

  private View viewTvTabMade;

  private View viewTvNext;

  public HolderInvoiceHome_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three clickable views all call onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_invoice_tab_usable, "field 'tvTabUsable' and method 'onClick'");
    target.tvTabUsable = Utils.castView(view, R.id.tv_invoice_tab_usable, "field 'tvTabUsable'", TextView.class);
    viewTvTabUsable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_tab_made, "field 'tvTabMade' and method 'onClick'");
    target.tvTabMade = Utils.castView(view, R.id.tv_invoice_tab_made, "field 'tvTabMade'", TextView.class);
    viewTvTabMade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound without listeners; the select-all box gets its listener inside
    // HolderInvoiceHome itself.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_invoice_count, "field 'llCount'", LinearLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_invoice_money, "field 'tvTotalInvoiceMoney'", TextView.class);
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_invoice_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind before it reaches the already-null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTabUsable = null;
    target.tvTabMade = null;
    target.refreshView = null;
    target.llEmpty = null;
    target.llCount = null;
    target.cbSelectAll = null;
    target.tvTotalInvoiceMoney = null;
    target.tvStatement = null;
    target.tvNext = null;

    // Each anonymous listener captures target, so removing it breaks that reference.
    viewTvTabUsable.setOnClickListener(null);
    viewTvTabUsable = null;
    viewTvTabMade.setOnClickListener(null);
    viewTvTabMade = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    // Cleared last so any further unbind throws.
    this.target = null;
  }
}
