/*
 * Connects ExchangePhoneActivity's four views to its fields and handlers. Text changes in the
 * phone or code field call onclick, so the next button follows the input. Clicks on the send view
 * and on the next button both pass through a debouncing listener to the single
 * onViewClicked(View), which receives the clicked view and switches on its id. Each view and
 * watcher is kept so unbind can detach the same listeners that were added, and unbind fails if
 * called a second time.
 */
package com.bravevel.passenger.module.login.setnewphone;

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

public class ExchangePhoneActivity_ViewBinding<T extends ExchangePhoneActivity> implements Unbinder {
  protected T target;

  private View etPhoneView;

  /**
   * Kept so unbind can remove this exact watcher from the phone field.
   */
  private TextWatcher etPhoneTextWatcher;

  private View etCodeView;

  private TextWatcher etCodeTextWatcher;

  private View tvSendView;

  private View btnNextView;

  public ExchangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.et_activity_exchange_phone_phone, "field 'etPhone' and method 'onclick'");
    target.etPhone = Utils.castView(view, R.id.et_activity_exchange_phone_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including deletion, so the next button is re-evaluated each time.
        target.onclick();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only onTextChanged is used; the other callbacks do nothing.
      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_exchange_phone_code, "field 'etCode' and method 'onclick'");
    target.etCode = Utils.castView(view, R.id.et_activity_exchange_phone_code, "field 'etCode'", EditText.class);
    etCodeView = view;
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onclick();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_activity_exchange_phone_send, "field 'tvSend' and method 'onViewClicked'");
    // tvSend is a TextView that acts as a button; the activity's countdown changes its text and
    // enabled state.
    target.tvSend = Utils.castView(view, R.id.tv_activity_exchange_phone_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, which onViewClicked uses to tell send from next.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_exchange_phone_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_activity_exchange_phone_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.btnNext = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // Watchers are removed while their views are still referenced; only then are both nulled.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
    // Clearing the click listeners detaches the handlers that hold the target.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // Cleared last; this marks the binding as unbound.
    this.target = null;
  }
}
