/*
 * Binds the password field and the next button, then wires the next, forgot-password and to-code
 * views to the holder's single onClick through debounced listeners, which drop rapid repeat taps.
 * Each clickable view is kept in a field so unbind can remove its listener. Every lookup is
 * required, so the panel layout must contain all four ids.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class HolderVertiHome_ViewBinding<T extends HolderVertiHome> implements Unbinder {
  protected T target;

  private View nextBtnView;
  private View forgetPwdView;
  private View toCodeView;

  public HolderVertiHome_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.btn_next, "field 'tvBtnNext'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    forgetPwdView = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    forgetPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    toCodeView = Utils.findRequiredView(source, R.id.tv_to_code, "method 'onClick'");
    toCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls both bound fields, removes all three listeners and drops the target. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPwd = null;
    target.tvBtnNext = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    toCodeView.setOnClickListener(null);
    toCodeView = null;

    this.target = null;
  }
}
