/*
 * Finds the fragment's refreshable list and empty-state layout by resource id and assigns them to
 * its fields. It throws at once if either view is missing or of the wrong class. unbind clears
 * both fields and the target.
 */
package com.bravevel.passenger.module.custom.lately;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class LatelyOrderFragment_ViewBinding<T extends LatelyOrderFragment> implements Unbinder {
  protected T target;

  public LatelyOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
