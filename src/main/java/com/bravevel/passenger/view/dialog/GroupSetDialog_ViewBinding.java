/*
 * Binds GroupSetDialog's RecyclerView for ButterKnife and routes its cancel and commit ids to
 * target.onClick through debouncing listeners. The two click views are kept so that unbind can
 * detach them.
 */
package com.bravevel.passenger.view.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class GroupSetDialog_ViewBinding<T extends GroupSetDialog> implements Unbinder {
  protected T target;

  private View btnCancelView;

  private View btnCommitView;

  public GroupSetDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_scheduling_cancle, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
