/*
 * Wires SchedulingDialog to its layout when ButterKnife.bind runs. Each required view is looked up
 * by id and assigned to its field. Clicks on cancel, OK and the tip view go to onClick through
 * debounced listeners, and check changes on the three preset buttons go to onRadioCheck. unbind
 * reverses every assignment and listener in that set and refuses a second call.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SchedulingDialog_ViewBinding<T extends SchedulingDialog> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can detach the listeners set on them.
   */
  private View cancelView;
  private View radio5View;
  private View okView;
  private View radio10View;
  private View radio20View;
  private View tipView;

  public SchedulingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout; the
    // description string names the field in that error.
    target.mSchedulingPre = Utils.findRequiredViewAsType(source, R.id.fl_scheduling_pred, "field 'mSchedulingPre'", LinearLayout.class);
    View cancelView = Utils.findRequiredView(source, R.id.btn_scheduling_cancle, "field 'mImgCancle' and method 'onClick'");
    target.mImgCancle = Utils.castView(cancelView, R.id.btn_scheduling_cancle, "field 'mImgCancle'", ImageView.class);
    this.cancelView = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views share the dialog's single onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    View radio5View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_5, "field 'mRadioButton' and method 'onRadioCheck'");
    target.mRadioButton = Utils.castView(radio5View, R.id.rb_dialog_scheduling_5, "field 'mRadioButton'", RadioButton.class);
    this.radio5View = radio5View;
    ((CompoundButton) radio5View).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_dialog_scheduling_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mEdtSchedule = Utils.findRequiredViewAsType(source, R.id.dialog_edt_scheduling, "field 'mEdtSchedule'", EditText.class);
    View okView = Utils.findRequiredView(source, R.id.btn_ok_scheduling, "field 'mBtnOK' and method 'onClick'");
    target.mBtnOK = Utils.castView(okView, R.id.btn_ok_scheduling, "field 'mBtnOK'", TextView.class);
    this.okView = okView;
    // OK is debounced like cancel, so a quick double tap is handled once.
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The _10 and _20 buttons have no field on the dialog; only their listener is set.
    View radio10View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_10, "method 'onRadioCheck'");
    this.radio10View = radio10View;
    ((CompoundButton) radio10View).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    View radio20View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_20, "method 'onRadioCheck'");
    this.radio20View = radio20View;
    ((CompoundButton) radio20View).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // The tip view likewise has only a click handler and no field.
    View tipView = Utils.findRequiredView(source, R.id.tv_evaluating_tip, "method 'onClick'");
    this.tipView = tipView;
    tipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the dialog no longer references the views.
    target.mSchedulingPre = null;
    target.mImgCancle = null;
    target.mRadioButton = null;
    target.mRadioGroup = null;
    target.mEdtSchedule = null;
    target.mBtnOK = null;

    // Each listener is removed before its view reference is dropped, since the listeners reach the
    // dialog through target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((CompoundButton) radio5View).setOnCheckedChangeListener(null);
    radio5View = null;
    okView.setOnClickListener(null);
    okView = null;
    ((CompoundButton) radio10View).setOnCheckedChangeListener(null);
    radio10View = null;
    ((CompoundButton) radio20View).setOnCheckedChangeListener(null);
    radio20View = null;
    tipView.setOnClickListener(null);
    tipView = null;

    this.target = null;
  }
}
