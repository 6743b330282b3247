/*
 * Binds the cancelled-order panel's views into a HolderPoolCancel and routes four clickable views
 * to its single onClick, which switches on the view id. The rules link, add-reason link and voice
 * row are both fields and click targets. Each is found once, kept here for unbind, cast to its
 * field type and given a listener. The need-help view is only a click target. unbind nulls every
 * field, detaches all four listeners and drops the target, after which a second call throws.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderPoolCancel_ViewBinding<T extends HolderPoolCancel> implements Unbinder {
  protected T target;

  /**
   * References kept only so unbind can detach the listeners set on them.
   */
  private View rulesView;
  private View saveReasonView;
  private View cancelVoiceView;
  private View needHelpView;

  public HolderPoolCancel_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mTvCancelOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_origin_address, "field 'mTvCancelOriginAddress'", TextView.class);
    target.mTvCancelDestAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dest_address, "field 'mTvCancelDestAddress'", TextView.class);
    // The description names both the field and the method, so the error for a missing id reports
    // every use of that view.
    rulesView = Utils.findRequiredView(source, R.id.tv_cancel_rules, "field 'mTvCancelRules' and method 'onClick'");
    // castView fails with the id and description if the found view is not a TextView.
    target.mTvCancelRules = Utils.castView(rulesView, R.id.tv_cancel_rules, "field 'mTvCancelRules'", TextView.class);
    rulesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tvCancelReason, "field 'mTvCancelReason'", TextView.class);
    saveReasonView = Utils.findRequiredView(source, R.id.tvToSaveReason, "field 'mTvToSaveReason' and method 'onClick'");
    target.mTvToSaveReason = Utils.castView(saveReasonView, R.id.tvToSaveReason, "field 'mTvToSaveReason'", TextView.class);
    saveReasonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancelBy = Utils.findRequiredViewAsType(source, R.id.tv_cancel_By, "field 'tvCancelBy'", TextView.class);
    cancelVoiceView = Utils.findRequiredView(source, R.id.ll_cancel_voice_lay, "field 'llCancelVoiceLay' and method 'onClick'");
    target.llCancelVoiceLay = Utils.castView(cancelVoiceView, R.id.ll_cancel_voice_lay, "field 'llCancelVoiceLay'", LinearLayout.class);
    cancelVoiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAnimPlaying = Utils.findRequiredViewAsType(source, R.id.iv_anim_playing, "field 'ivAnimPlaying'", ImageView.class);
    // Only a click target: the holder has no field for this view.
    needHelpView = Utils.findRequiredView(source, R.id.tv_cancel_need_help, "method 'onClick'");
    needHelpView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.mTvCancelTime = null;
    target.mTvCancelOriginAddress = null;
    target.mTvCancelDestAddress = null;
    target.mTvCancelRules = null;
    target.mTvCancelReason = null;
    target.mTvToSaveReason = null;
    target.tvCancelBy = null;
    target.llCancelVoiceLay = null;
    target.ivAnimPlaying = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the target.
    rulesView.setOnClickListener(null);
    rulesView = null;
    saveReasonView.setOnClickListener(null);
    saveReasonView = null;
    cancelVoiceView.setOnClickListener(null);
    cancelVoiceView = null;
    needHelpView.setOnClickListener(null);
    needHelpView = null;

    this.target = null;
  }
}
