/*
 * Connects ForgetPasswordActivity to its layout: the constructor looks up four required views by
 * id, stores them in the activity's fields, and attaches a click listener and a text watcher that
 * forward to onViewClicked and onChanged. unbind() reverses all of it and must run once after
 * construction; a second call throws IllegalStateException, because target is already null.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View viewSend;

  private View viewCode;

  private TextWatcher viewCodeTextWatcher;

  public ForgetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_no_certification_phone, "field 'etPhone'", ClearEditText.class);
    View view;
    // findRequiredView fails when the id is missing from the source view, so a layout without
    // these ids breaks binding instead of leaving null fields.
    view = Utils.findRequiredView(source, R.id.tv_activity_no_certification_time, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_activity_no_certification_time, "field 'tvSend'", TextView.class);
    viewSend = view;
    // Taps on the send view reach onViewClicked through ButterKnife's DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_activity_no_certification_code, "field 'etCode' and method 'onChanged'");
    target.etCode = Utils.castView(view, R.id.et_activity_no_certification_code, "field 'etCode'", EditText.class);
    viewCode = view;
    // Only onTextChanged forwards, so onChanged runs on every edit of the code field, whether
    // typed or deleted.
    viewCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewCodeTextWatcher);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_forget_password_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.tvSend = null;
    target.etCode = null;
    target.tvTip = null;

    // The listener views are kept in their own fields, so they can be detached after the
    // activity's fields are cleared.
    viewSend.setOnClickListener(null);
    viewSend = null;
    ((TextView) viewCode).removeTextChangedListener(viewCodeTextWatcher);
    viewCodeTextWatcher = null;
    viewCode = null;

    this.target = null;
  }
}
