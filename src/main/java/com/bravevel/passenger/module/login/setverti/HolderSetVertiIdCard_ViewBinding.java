/*
 * Connects HolderSetVertiIdCard's fields to views found by id in source and sends clicks on
 * btn_next to target.onClick through a debouncing listener. unbind clears the fields and the
 * listener; calling it a second time throws IllegalStateException.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class HolderSetVertiIdCard_ViewBinding<T extends HolderSetVertiIdCard> implements Unbinder {
  protected T target;

  /**
   * The button view is kept here so unbind can still detach its listener after the target's field
   * has been cleared.
   */
  private View viewBtnNext;

  public HolderSetVertiIdCard_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the message names the field for
    // diagnosis.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.btn_next, "field 'tvBtnNext'", TextView.class);
    viewBtnNext = view;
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
    // target is cleared at the end of unbind, so a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etIdcard = null;
    target.tvBtnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
