/*
 * Binds CodeActivity's three views from a source view and sends clicks on the time label to
 * onViewClicked through a debouncing listener. unbind clears every binding.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the time label.
   */
  private View timeView;

  public CodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_no_certification_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout without the time
    // label fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_activity_no_certification_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_activity_no_certification_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_activity_no_certification_code, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvTime = null;
    target.etCode = null;

    timeView.setOnClickListener(null);
    timeView = null;

    this.target = null;
  }
}
