/*
 * Connects HolderWalletBill's three view fields to the views with matching ids under a source
 * view, and clears them again on unbind.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class HolderWalletBill_ViewBinding<T extends HolderWalletBill> implements Unbinder {
  protected T target;

  public HolderWalletBill_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
