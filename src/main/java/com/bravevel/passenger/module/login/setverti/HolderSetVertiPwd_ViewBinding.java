/*
 * Connects HolderSetVertiPwd's fields to views by id. It sends focus changes on et_pwd_2 to
 * target.onFocusChange and clicks on btn_next to target.onClick. unbind removes both listeners and
 * clears the fields; calling it a second time throws IllegalStateException.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class HolderSetVertiPwd_ViewBinding<T extends HolderSetVertiPwd> implements Unbinder {
  protected T target;

  /**
   * Both listener-bearing views are held here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View viewEtPwd2;

  private View viewBtnNext;

  public HolderSetVertiPwd_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPwd_1 = Utils.findRequiredViewAsType(source, R.id.et_pwd_1, "field 'etPwd_1'", ClearEditText.class);
    // This view is both a field and the focus source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.et_pwd_2, "field 'etPwd_2' and method 'onFocusChange'");
    target.etPwd_2 = Utils.castView(view, R.id.et_pwd_2, "field 'etPwd_2'", ClearEditText.class);
    viewEtPwd2 = view;
    // Focus changes are forwarded without debouncing, so each gain or loss reaches the target.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.btn_next, "field 'tvBtnNext'", TextView.class);
    viewBtnNext = view;
    // Clicks go through a debouncing listener, which filters rapid repeats on top of the
    // fragment's own fast-click check.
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

    target.etPwd_1 = null;
    target.etPwd_2 = null;
    target.tvBtnNext = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into a cleared target.
    viewEtPwd2.setOnFocusChangeListener(null);
    viewEtPwd2 = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
