/*
 * Connects OldPhoneActivity's phone field and OK button. Every text change calls isClick to update
 * the button, and clicks pass through a debouncing listener to onViewClicked. The view and watcher
 * are kept so unbind can remove exactly what was added, and unbind throws if called twice.
 */
package com.bravevel.passenger.module.login.setnewphone;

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

public class OldPhoneActivity_ViewBinding<T extends OldPhoneActivity> implements Unbinder {
  protected T target;

  private View etPhoneView;

  /**
   * Kept so unbind can remove this same watcher instance.
   */
  private TextWatcher etPhoneTextWatcher;

  private View btnOkView;

  public OldPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the description names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.et_activity_old_phone_phone, "field 'etPhone' and method 'isClick'");
    target.etPhone = Utils.castView(view, R.id.et_activity_old_phone_phone, "field 'etPhone'", ClearEditText.class);
    etPhoneView = view;
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so the 11-character rule is checked after each keystroke.
        target.isClick();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_activity_old_phone_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_activity_old_phone_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.btnOk = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // The watcher is removed before its reference is dropped, so no listener stays attached to the
    // field.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
