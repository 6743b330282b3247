/*
 * Binds the login fragment's views by id and routes their clicks to the fragment's onClick. The
 * constructor looks up each required view, casts it to its field's type and stores it on the
 * target. The six clickable views are also kept here, each with a debouncing listener. unbind
 * reverses all of this: it clears every target field, detaches each listener and drops the target,
 * and it may run only once.
 */
package com.bravevel.passenger.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * These six references are held so that unbind can remove each view's click listener.
   */
  private View viewVerifyBtn;

  private View viewBtnLogin;

  private View viewNotUsePhone;

  private View viewForgetPwd;

  /**
   * The agreement view has no field on the fragment, so this is its only reference.
   */
  private View viewAgreement;

  private View viewTopLeft;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here, with a description naming the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    // The view is checked against the field's type, TextView here, before assignment.
    target.mTxLoginVerifyBtn = Utils.castView(view, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    viewVerifyBtn = view;
    // The debouncing listener filters repeated clicks before forwarding the view to
    // target.onClick, which dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'mIvTopLeft' and method 'onClick'");
    target.mIvTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_login_not_use_phone, "field 'tvNotUsePhone' and method 'onClick'");
    target.tvNotUsePhone = Utils.castView(view, R.id.tv_fragment_login_not_use_phone, "field 'tvNotUsePhone'", TextView.class);
    viewNotUsePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_login_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_fragment_login_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so a single call looks each one up and casts it, and no
    // reference is kept.
    target.rbExchangeCode = Utils.findRequiredViewAsType(source, R.id.rb_fragment_login_exchange_code, "field 'rbExchangeCode'", RadioButton.class);
    target.rbExchangePwd = Utils.findRequiredViewAsType(source, R.id.rb_fragment_login_exchange_pwd, "field 'rbExchangePwd'", RadioButton.class);
    target.rgExchange = Utils.findRequiredViewAsType(source, R.id.rg_fragment_login_exchange, "field 'rgExchange'", RadioGroup.class);
    target.llCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_login_code_container, "field 'llCodeContainer'", LinearLayout.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", ClearEditText.class);
    target.mEtLoginVerify = Utils.findRequiredViewAsType(source, R.id.et_login_verify, "field 'mEtLoginVerify'", ClearEditText.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_fragment_login_pwd_phone, "field 'etPwdPhone'", ClearEditText.class);
    target.etPwdPwd = Utils.findRequiredViewAsType(source, R.id.et_fragment_login_pwd_pwd, "field 'etPwdPwd'", ClearEditText.class);
    target.llPwdContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_login_pwd_container, "field 'llPwdContainer'", LinearLayout.class);
    // Bound for its click only; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    viewAgreement = view;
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
    // A second call finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the views be released while the fragment object lives on.
    target.mTxLoginVerifyBtn = null;
    target.mBtnLogin = null;
    target.mIvTopLeft = null;
    target.tvNotUsePhone = null;
    target.tvForgetPwd = null;
    target.rbExchangeCode = null;
    target.rbExchangePwd = null;
    target.rgExchange = null;
    target.llCodeContainer = null;
    target.mEtLoginPhone = null;
    target.mEtLoginVerify = null;
    target.etPwdPhone = null;
    target.etPwdPwd = null;
    target.llPwdContainer = null;

    // Removing the listeners stops the views from pointing back to the fragment through the
    // forwarding listener.
    viewVerifyBtn.setOnClickListener(null);
    viewVerifyBtn = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
    viewNotUsePhone.setOnClickListener(null);
    viewNotUsePhone = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;

    // Cleared last, so the guard at the top trips only after a full release.
    this.target = null;
  }
}
