/*
 * Binds RankFragment's four view fields to views in its inflated layout by id, and clears them
 * again on unbind.
 */
package com.bravevel.passenger.module.award.rank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class RankFragment_ViewBinding<T extends RankFragment> implements Unbinder {
  protected T target;

  public RankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type; the quoted field name goes
    // into the error message when the id is missing or the type differs.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.llGrandList = Utils.findRequiredViewAsType(source, R.id.ll_grand_list, "field 'llGrandList'", LinearLayout.class);
    target.recyclerGrand = Utils.findRequiredViewAsType(source, R.id.recycler_view_grand, "field 'recyclerGrand'", RecyclerView.class);
    target.recyclerLuck = Utils.findRequiredViewAsType(source, R.id.recycler_view_luck, "field 'recyclerLuck'", ExRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.llGrandList = null;
    target.recyclerGrand = null;
    target.recyclerLuck = null;

    this.target = null;
  }
}
