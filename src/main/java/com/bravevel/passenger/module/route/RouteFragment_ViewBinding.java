/*
 * Finds the refresh list and the empty layout in an inflated view and assigns them to the
 * fragment's fields, failing if either id is missing or has another type. unbind nulls the fields
 * once.
 */
package com.bravevel.passenger.module.route;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class RouteFragment_ViewBinding<T extends RouteFragment> implements Unbinder {
  protected T target;

  public RouteFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
