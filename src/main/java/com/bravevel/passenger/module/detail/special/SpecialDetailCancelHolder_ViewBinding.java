/*
 * Connects a SpecialDetailCancelHolder to its layout: the constructor fills eight view fields from
 * required ids and puts debounced click listeners on three views that all call the holder's
 * onClick, and unbind clears the fields, removes the listeners and drops the target. Each
 * clickable view is kept in its own field so unbind can detach its listener.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SpecialDetailCancelHolder_ViewBinding<T extends SpecialDetailCancelHolder> implements Unbinder {
  protected T target;

  private View viewCancelRules;

  private View viewToSaveReason;

  private View viewCancelNeedHelp;

  public SpecialDetailCancelHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mTvCancelOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_origin_address, "field 'mTvCancelOriginAddress'", TextView.class);
    target.mTvCancelDestAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dest_address, "field 'mTvCancelDestAddress'", TextView.class);
    target.mTvCancelDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_details, "field 'mTvCancelDetails'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then castView
    // checks its type, so one lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "field 'mTvCancelRules' and method 'onClick'");
    target.mTvCancelRules = Utils.castView(view, R.id.tv_cancel_rules, "field 'mTvCancelRules'", TextView.class);
    viewCancelRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tvCancelReason, "field 'mTvCancelReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvToSaveReason, "field 'mTvToSaveReason' and method 'onClick'");
    target.mTvToSaveReason = Utils.castView(view, R.id.tvToSaveReason, "field 'mTvToSaveReason'", TextView.class);
    viewToSaveReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancelBy = Utils.findRequiredViewAsType(source, R.id.tv_cancel_By, "field 'tvCancelBy'", TextView.class);
    // The need-help view has no field in the holder; it is looked up only to carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_need_help, "method 'onClick'");
    viewCancelNeedHelp = view;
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
    // Throws on a second unbind because the target reference was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCancelTime = null;
    target.mTvCancelOriginAddress = null;
    target.mTvCancelDestAddress = null;
    target.mTvCancelDetails = null;
    target.mTvCancelRules = null;
    target.mTvCancelReason = null;
    target.mTvToSaveReason = null;
    target.tvCancelBy = null;

    // Clearing each listener releases the anonymous listeners' hold on the target before the view
    // references themselves are dropped.
    viewCancelRules.setOnClickListener(null);
    viewCancelRules = null;
    viewToSaveReason.setOnClickListener(null);
    viewToSaveReason = null;
    viewCancelNeedHelp.setOnClickListener(null);
    viewCancelNeedHelp = null;

    // Nulling target last is what makes the guard above reject later unbind calls.
    this.target = null;
  }
}
