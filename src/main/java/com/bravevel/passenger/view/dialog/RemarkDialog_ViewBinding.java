/*
 * Connects RemarkDialog's fields and click handler to the views under the given root when
 * ButterKnife.bind runs, and undoes that in unbind.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.zhy.view.flowlayout.FlowLayout;

public class RemarkDialog_ViewBinding<T extends RemarkDialog> implements Unbinder {
  protected T target;

  private View cancelView;
  private View confirmView;

  public RemarkDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws with this description when the id is absent from the layout. Cancel
    // and confirm both forward to onViewClicked through debounced listeners.
    View cancelView = Utils.findRequiredView(source, R.id.tv_remark_cancel, "field 'tvRemarkCancel' and method 'onViewClicked'");
    target.tvRemarkCancel = Utils.castView(cancelView, R.id.tv_remark_cancel, "field 'tvRemarkCancel'", TextView.class);
    this.cancelView = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View confirmView = Utils.findRequiredView(source, R.id.tv_remark_confirm, "field 'tvRemarkConfirm' and method 'onViewClicked'");
    target.tvRemarkConfirm = Utils.castView(confirmView, R.id.tv_remark_confirm, "field 'tvRemarkConfirm'", TextView.class);
    this.confirmView = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flow layout is only assigned to its field; it has no handler.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRemarkCancel = null;
    target.tvRemarkConfirm = null;
    target.tagFlowLayout = null;

    // Listeners are removed so the views no longer hold references to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
