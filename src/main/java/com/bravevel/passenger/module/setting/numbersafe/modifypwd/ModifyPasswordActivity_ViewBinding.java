/*
 * Connects ModifyPasswordActivity to its layout. The constructor looks up five views in the source
 * view, stores them in the target's fields and attaches listeners, and unbind undoes all of it.
 * Each of the three password fields gets a TextWatcher whose onTextChanged forwards to
 * onEditTextChanged, while the forget-password text and the OK button get debounced click
 * listeners that call onViewClicked. The views and watchers are kept in fields so that unbind can
 * detach exactly the listeners added here.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call throw.
   */
  protected T target;

  private View oldPwdView;

  private TextWatcher oldPwdWatcher;

  private View newPwdView;

  private TextWatcher newPwdWatcher;

  private View newPwd2View;

  private TextWatcher newPwd2Watcher;

  private View forgetView;

  private View okView;

  public ModifyPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not an EditText. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_activity_modify_password_old_pwd, "field 'etOldPwd' and method 'onEditTextChanged'");
    target.etOldPwd = Utils.castView(view, R.id.et_activity_modify_password_old_pwd, "field 'etOldPwd'", EditText.class);
    oldPwdView = view;
    // Only onTextChanged does anything; the other two callbacks are required by TextWatcher and
    // left empty.
    oldPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(oldPwdWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_modify_password_new_pwd, "field 'etNewPwd' and method 'onEditTextChanged'");
    target.etNewPwd = Utils.castView(view, R.id.et_activity_modify_password_new_pwd, "field 'etNewPwd'", EditText.class);
    newPwdView = view;
    newPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPwdWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_modify_password_new_pwd_2, "field 'etNewPwd2' and method 'onEditTextChanged'");
    target.etNewPwd2 = Utils.castView(view, R.id.et_activity_modify_password_new_pwd_2, "field 'etNewPwd2'", EditText.class);
    newPwd2View = view;
    newPwd2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPwd2Watcher);
    view = Utils.findRequiredView(source, R.id.tv_activity_modify_password_forget_or_no_pwd, "field 'tvForgetOrNoPwd' and method 'onViewClicked'");
    target.tvForgetOrNoPwd = Utils.castView(view, R.id.tv_activity_modify_password_forget_or_no_pwd, "field 'tvForgetOrNoPwd'", TextView.class);
    forgetView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_modify_password_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_activity_modify_password_ok, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's view fields first lets the activity drop its references to the layout.
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.tvForgetOrNoPwd = null;
    target.btnOk = null;

    ((TextView) oldPwdView).removeTextChangedListener(oldPwdWatcher);
    // Each watcher is detached from the view it was added to before both saved references are
    // cleared; the other two fields follow the same pattern.
    oldPwdWatcher = null;
    oldPwdView = null;

    ((TextView) newPwdView).removeTextChangedListener(newPwdWatcher);
    newPwdWatcher = null;
    newPwdView = null;

    ((TextView) newPwd2View).removeTextChangedListener(newPwd2Watcher);
    newPwd2Watcher = null;
    newPwd2View = null;

    // Click listeners are removed by setting null, since each view holds a single OnClickListener.
    forgetView.setOnClickListener(null);
    forgetView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
