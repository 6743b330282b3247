/*
 * Wires ScheduleInWaitDialog to its views. The constructor finds each view by id in source, stores
 * it in the dialog's package-visible fields and attaches one shared debounced click listener and
 * one shared check listener. unbind undoes all of it and may run only once. The source must
 * already hold every id, since each lookup is required.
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

/**
 * Binds ScheduleInWaitDialog's views, routes the buttons and the three radios to onClick, and
 * the radios' check changes to onRadioCheck.
 */
public class ScheduleInWaitDialog_ViewBinding<T extends ScheduleInWaitDialog> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The views that got listeners are kept so unbind can remove them; views only stored in fields
   * need no entry.
   */
  private View okView;
  private View clearView;
  private View cancelView;
  private View radio5View;
  private View radio10View;
  private View radio20View;

  public ScheduleInWaitDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable has
    // run, so a quick double tap calls onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    CompoundButton.OnCheckedChangeListener check = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    };
    // A missing id throws IllegalStateException whose message names the field and method given
    // here; castView then checks the type.
    okView = Utils.findRequiredView(source, R.id.btn_ok_scheduling, "field 'mBtnOK' and method 'onClick'");
    target.mBtnOK = Utils.castView(okView, R.id.btn_ok_scheduling, "field 'mBtnOK'", TextView.class);
    okView.setOnClickListener(click);
    clearView = Utils.findRequiredView(source, R.id.btn_clear_scheduled, "field 'mBtnClear' and method 'onClick'");
    target.mBtnClear = Utils.castView(clearView, R.id.btn_clear_scheduled, "field 'mBtnClear'", TextView.class);
    clearView.setOnClickListener(click);
    cancelView = Utils.findRequiredView(source, R.id.btn_scheduling_cancle, "field 'mImgCancle' and method 'onClick'");
    target.mImgCancle = Utils.castView(cancelView, R.id.btn_scheduling_cancle, "field 'mImgCancle'", ImageView.class);
    cancelView.setOnClickListener(click);
    // Views without handlers are found and type-checked in one step.
    target.tvPlease = Utils.findRequiredViewAsType(source, R.id.dialog_please_scheduling, "field 'tvPlease'", TextView.class);
    target.mEdtSchedule = Utils.findRequiredViewAsType(source, R.id.dialog_edt_scheduling, "field 'mEdtSchedule'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_dialog_scheduling_group, "field 'mRadioGroup'", RadioGroup.class);
    // Each radio has both listeners. A tap on an unchecked radio first toggles it, firing
    // onRadioCheck with true, and then fires onClick, while a tap on a checked one only fires
    // onClick. The check listener also fires for changes made in code and for the radio the group
    // unchecks.
    radio5View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_5, "field 'mRdButton5' and methods 'onClick' and 'onRadioCheck'");
    target.mRdButton5 = Utils.castView(radio5View, R.id.rb_dialog_scheduling_5, "field 'mRdButton5'", RadioButton.class);
    radio5View.setOnClickListener(click);
    ((CompoundButton) radio5View).setOnCheckedChangeListener(check);
    radio10View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_10, "field 'mRdButton10' and methods 'onClick' and 'onRadioCheck'");
    target.mRdButton10 = Utils.castView(radio10View, R.id.rb_dialog_scheduling_10, "field 'mRdButton10'", RadioButton.class);
    radio10View.setOnClickListener(click);
    ((CompoundButton) radio10View).setOnCheckedChangeListener(check);
    radio20View = Utils.findRequiredView(source, R.id.rb_dialog_scheduling_20, "field 'mRdButton20' and methods 'onClick' and 'onRadioCheck'");
    target.mRdButton20 = Utils.castView(radio20View, R.id.rb_dialog_scheduling_20, "field 'mRdButton20'", RadioButton.class);
    radio20View.setOnClickListener(click);
    ((CompoundButton) radio20View).setOnCheckedChangeListener(check);
    target.mSchedulingPre = Utils.findRequiredViewAsType(source, R.id.fl_scheduling_pred, "field 'mSchedulingPre'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the dialog drop its view references.
    target.mBtnOK = null;
    target.mBtnClear = null;
    target.mImgCancle = null;
    target.tvPlease = null;
    target.mEdtSchedule = null;
    target.mRadioGroup = null;
    target.mRdButton5 = null;
    target.mRdButton10 = null;
    target.mRdButton20 = null;
    target.mSchedulingPre = null;

    // Listeners come off before the references are dropped, so the views no longer call into the
    // dialog.
    okView.setOnClickListener(null);
    okView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    radio5View.setOnClickListener(null);
    ((CompoundButton) radio5View).setOnCheckedChangeListener(null);
    radio5View = null;
    radio10View.setOnClickListener(null);
    ((CompoundButton) radio10View).setOnCheckedChangeListener(null);
    radio10View = null;
    radio20View.setOnClickListener(null);
    ((CompoundButton) radio20View).setOnCheckedChangeListener(null);
    radio20View = null;

    this.target = null;
  }
}
