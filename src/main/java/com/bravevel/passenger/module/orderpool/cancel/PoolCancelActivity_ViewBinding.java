/*
 * Generated ButterKnife binding for PoolCancelActivity: the constructor looks up each annotated
 * view in source, assigns it to the activity's field and wires the delete and submit views to the
 * activity's onClick. unbind reverses this once, clearing the fields, removing both click
 * listeners and then dropping the target.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class PoolCancelActivity_ViewBinding<T extends PoolCancelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners from the same views they were set on.
   */
  private View delete_button_view;

  private View submit_button_view;

  public PoolCancelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.llVoiceLay = Utils.findRequiredViewAsType(source, R.id.ll_voice_lay, "field 'llVoiceLay'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rgExchange = Utils.findRequiredViewAsType(source, R.id.rg_cancel_type, "field 'rgExchange'", RadioGroup.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_record, "field 'ivRecord'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_play, "field 'ivPlay'", LinearLayout.class);
    target.tvPlayTip = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_play_tip, "field 'tvPlayTip'", TextView.class);
    target.ivPlaying = Utils.findRequiredViewAsType(source, R.id.iv_dialog_evaluating_playing, "field 'ivPlaying'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_evaluating_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_dialog_evaluating_delete, "field 'ivDelete'", ImageView.class);
    delete_button_view = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llDialogTip = Utils.findRequiredViewAsType(source, R.id.ll_dialog_evaluating_tip, "field 'llDialogTip'", FrameLayout.class);
    // Submit has no field; only its click is bound, so the view is held solely in
    // submit_button_view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submit_button_view = view;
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
    // Throws on a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.llVoiceLay = null;
    target.mRecyclerView = null;
    target.rgExchange = null;
    target.ivRecord = null;
    target.ivPlay = null;
    target.tvPlayTip = null;
    target.ivPlaying = null;
    target.ivDelete = null;
    target.llDialogTip = null;

    delete_button_view.setOnClickListener(null);
    delete_button_view = null;
    submit_button_view.setOnClickListener(null);
    submit_button_view = null;

    this.target = null;
  }
}
