/*
 * Binds the views of a SetPasswordActivity from a source view and wires their listeners, then
 * undoes both in unbind. The constructor looks up four views by id and stores them in the target's
 * fields. Each password field gets a TextWatcher that calls onTextChange on every edit, and the OK
 * button gets a click listener that calls onViewClicked. The watchers and the views they sit on
 * are kept here because unbind must remove those same instances.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class SetPasswordActivity_ViewBinding<T extends SetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the exact watcher from the exact view; a fresh watcher would not
   * match the registered one.
   */
  private View etPwdView;
  private TextWatcher etPwdWatcher;
  private View etPwd2View;
  private TextWatcher etPwd2Watcher;
  private View btnOkView;

  public SetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted description
    // naming the field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_first_set_pwd_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_activity_first_set_pwd_pwd, "field 'etPwd' and method 'onTextChange'");
    target.etPwd = Utils.castView(view, R.id.et_activity_first_set_pwd_pwd, "field 'etPwd'", ClearEditText.class);
    etPwdView = view;
    etPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Both password fields call the same onTextChange, so the target cannot tell from the call
        // which field changed.
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPwdWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_first_set_pwd_pwd_2, "field 'etPwd2' and method 'onTextChange'");
    target.etPwd2 = Utils.castView(view, R.id.et_activity_first_set_pwd_pwd_2, "field 'etPwd2'", ClearEditText.class);
    etPwd2View = view;
    etPwd2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPwd2Watcher);
    view = Utils.findRequiredView(source, R.id.btn_activity_first_set_pwd_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_activity_first_set_pwd_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap yields one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here instead of removing listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.btnOk = null;

    ((TextView) etPwdView).removeTextChangedListener(etPwdWatcher);
    etPwdWatcher = null;
    etPwdView = null;
    ((TextView) etPwd2View).removeTextChangedListener(etPwd2Watcher);
    etPwd2Watcher = null;
    etPwd2View = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
