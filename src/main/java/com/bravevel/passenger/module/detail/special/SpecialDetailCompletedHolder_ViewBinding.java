/*
 * Connects SpecialDetailCompletedHolder to its layout. The constructor looks up each required view
 * by id in the source view, assigns the three annotated fields, and attaches debounced click
 * listeners that forward the four clickable views to the holder's onClick. The clickable views are
 * also kept in private fields so unbind can detach their listeners. unbind clears the holder's
 * fields and this binding's target, and a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialDetailCompletedHolder_ViewBinding<T extends SpecialDetailCompletedHolder> implements Unbinder {
  protected T target;

  private View viewNeedHelp;

  private View viewViewDetails;

  private View viewShare;

  private View viewDriverCall;

  public SpecialDetailCompletedHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or of
    // another type, so the view given to the holder must contain all of these ids.
    target.mTvCompletedMoney = Utils.findRequiredViewAsType(source, R.id.tv_completed_money, "field 'mTvCompletedMoney'", TextView.class);
    target.rgEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_dialog_evaluating_evaluate, "field 'rgEvaluate'", RadioGroup.class);
    target.tvEvaluateResult = Utils.findRequiredViewAsType(source, R.id.tv_evaluated_result, "field 'tvEvaluateResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_completed_need_help, "method 'onClick'");
    viewNeedHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_completed_view_details, "method 'onClick'");
    viewViewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The call icon sits in the driver-info area but is found from the same source root, so the
    // holder's onClick receives it together with the panel's own buttons.
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
    viewDriverCall = view;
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

    target.mTvCompletedMoney = null;
    target.rgEvaluate = null;
    target.tvEvaluateResult = null;

    viewNeedHelp.setOnClickListener(null);
    viewNeedHelp = null;
    viewViewDetails.setOnClickListener(null);
    viewViewDetails = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDriverCall.setOnClickListener(null);
    viewDriverCall = null;

    this.target = null;
  }
}
