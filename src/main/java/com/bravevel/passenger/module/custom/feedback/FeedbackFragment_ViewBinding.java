/*
 * Connects FeedbackFragment's view fields to the inflated layout and routes btn_advice clicks to
 * the fragment's onClick. unbind clears those fields and the click listener so the fragment no
 * longer holds the views.
 */
package com.bravevel.passenger.module.custom.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View viewBtnAdvice;

  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of a different type, and
    // the description string names the field in that error.
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    viewBtnAdvice = view;
    // The debouncing listener drops repeated clicks that arrive close together, so one tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;
    target.head_view = null;
    target.recyclerView = null;

    viewBtnAdvice.setOnClickListener(null);
    viewBtnAdvice = null;

    this.target = null;
  }
}
