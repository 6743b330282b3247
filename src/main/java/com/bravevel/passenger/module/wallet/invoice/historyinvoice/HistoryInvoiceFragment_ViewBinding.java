/*
 * Finds the three views that HistoryInvoiceFragment marks with @BindView and assigns them to its
 * fields; unbind clears them again.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class HistoryInvoiceFragment_ViewBinding<T extends HistoryInvoiceFragment> implements Unbinder {
  protected T target;

  public HistoryInvoiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once: it nulls target first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.llEmpty = null;
    target.headView = null;
  }
}
