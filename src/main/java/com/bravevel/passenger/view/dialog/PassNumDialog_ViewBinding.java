/*
 * Binds the passenger-count dialog's views. The constructor assigns the grid view to the target's
 * mRecycleView field and routes cancel and OK taps through debouncing listeners to the target's
 * onClick. unbind reverses this by nulling the field, detaching both listeners and clearing the
 * target; it throws if called again after that.
 */
package com.bravevel.passenger.view.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PassNumDialog_ViewBinding<T extends PassNumDialog> implements Unbinder {
  protected T target;

  private View viewBtnCancle;

  private View viewBtnOk;

  public PassNumDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike findRequiredView, this variant also casts the found view to RecyclerView, so a view
    // of another type under this id fails here.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onClick'");
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;

    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
