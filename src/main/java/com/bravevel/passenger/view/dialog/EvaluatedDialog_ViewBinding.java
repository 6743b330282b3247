/*
 * ButterKnife binding that fills EvaluatedDialog's three text views from the inflated layout and
 * routes clicks on the cancel view to the dialog's onClick. unbind reverses this once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class EvaluatedDialog_ViewBinding<T extends EvaluatedDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  public EvaluatedDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is absent or of another type, so layout and dialog must
    // keep these ids.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_evaluated_tag, "field 'tvTag'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_dialog_evaluated_listen_record, "field 'tvRecord'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_evaluated_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluated_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops clicks that follow another within the same frame.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.tvRecord = null;
    target.tvContent = null;

    // Detaching the listener lets the cancel view drop its reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
