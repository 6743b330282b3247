/*
 * ButterKnife binding for EvaluatingDialog: the constructor resolves each required view from the
 * inflated layout into the dialog's fields and hooks the confirm and cancel views to the dialog's
 * onClick. unbind nulls those fields and detaches both listeners; it may run only once, after
 * which target is null and a further call throws IllegalStateException.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class EvaluatingDialog_ViewBinding<T extends EvaluatingDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  private View cancelView;

  public EvaluatingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so these ids and field
    // types must match the layout.
    target.mFlEvaluatingPre = Utils.findRequiredViewAsType(source, R.id.fl_evaluating_pre, "field 'mFlEvaluatingPre'", LinearLayout.class);
    target.mRvEvaluating = Utils.findRequiredViewAsType(source, R.id.rv_evaluating, "field 'mRvEvaluating'", LinearLayout.class);
    target.rgEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_dialog_evaluating_evaluate, "field 'rgEvaluate'", RadioGroup.class);
    target.tvSelectedTag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_evaluating_result, "field 'tvSelectedTag'", TextView.class);
    target.mEtEvaluating = Utils.findRequiredViewAsType(source, R.id.et_evaluating, "field 'mEtEvaluating'", EditText.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_record, "field 'ivRecord'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_play, "field 'ivPlay'", LinearLayout.class);
    target.tvPlayTip = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_play_tip, "field 'tvPlayTip'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_delete, "field 'ivDelete'", ImageView.class);
    target.llDialogTip = Utils.findRequiredViewAsType(source, R.id.ll_dialog_evaluating_tip, "field 'llDialogTip'", LinearLayout.class);
    target.ivImageTip = Utils.findRequiredViewAsType(source, R.id.iv_dialog_recording_tip, "field 'ivImageTip'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_dialog_evaluating_container, "field 'llContainer'", LinearLayout.class);
    // The confirm view is both a field and a click target, so it is found once and then cast to
    // TextView for tvSubmit.
    view = Utils.findRequiredView(source, R.id.tv_evaluating_confirm, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_evaluating_confirm, "field 'tvSubmit'", TextView.class);
    confirmView = view;
    // Both click listeners forward to the same onClick, which tells the buttons apart by view id;
    // debouncing drops clicks that follow another within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluating_cancel, "method 'onClick'");
    cancelView = view;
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

    // After these fields are cleared the dialog must not touch its views, since its own listeners
    // would then meet null fields.
    target.mFlEvaluatingPre = null;
    target.mRvEvaluating = null;
    target.rgEvaluate = null;
    target.tvSelectedTag = null;
    target.mEtEvaluating = null;
    target.ivRecord = null;
    target.ivPlay = null;
    target.tvPlayTip = null;
    target.ivDelete = null;
    target.llDialogTip = null;
    target.ivImageTip = null;
    target.llContainer = null;
    target.tvSubmit = null;

    // Listeners are detached before the stored views are dropped, because the views are needed to
    // reach them.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
