/*
 * Binds CustomFragment's recyclerView field and routes clicks on the call and feedback views to
 * its onClick, keeping those views so unbind can detach them.
 */
package com.bravevel.passenger.module.custom;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class CustomFragment_ViewBinding<T extends CustomFragment> implements Unbinder {
  protected T target;

  private View callView;

  private View feedbackView;

  public CustomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required-view lookups throw when the layout lacks the id, so a layout change fails here
    // rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    callView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment.
    callView.setOnClickListener(null);
    callView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;

    this.target = null;
  }
}
