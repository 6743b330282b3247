/*
 * Connects CheckRealNameActivity's three views to its fields and handlers by looking up each
 * required view in the source view, casting it to the declared type and storing it on the target.
 * Text changes in the name or ID field call onclick, and clicks on submit pass through a
 * debouncing listener to onViewClicked. The views and watchers are kept so unbind can detach
 * exactly the listeners that were added, and unbind may run only once.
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

public class CheckRealNameActivity_ViewBinding<T extends CheckRealNameActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  private View etNameView;

  /**
   * Kept so unbind can remove this exact watcher instance from the name field.
   */
  private TextWatcher etNameTextWatcher;

  private View etIdCardView;

  private TextWatcher etIdCardTextWatcher;

  private View btnSubmitView;

  public CheckRealNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_activity_check_real_name_name, "field 'etName' and method 'onclick'");
    // castView fails if the view is not a ClearEditText.
    target.etName = Utils.castView(view, R.id.et_activity_check_real_name_name, "field 'etName'", ClearEditText.class);
    etNameView = view;
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged fires on every edit, including deletion, so the submit button is
        // re-evaluated each time.
        target.onclick();
      }

      // Only onTextChanged reacts; the other two callbacks are empty.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_check_real_name_id_card, "field 'etIdCard' and method 'onclick'");
    target.etIdCard = Utils.castView(view, R.id.et_activity_check_real_name_id_card, "field 'etIdCard'", ClearEditText.class);
    etIdCardView = view;
    etIdCardTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etIdCardTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_activity_check_real_name_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_activity_check_real_name_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then calls
    // onViewClicked.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.etName = null;
    target.etIdCard = null;
    target.btnSubmit = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    // Each watcher is removed before its references are dropped; nulling first would leave the
    // listener attached with no way to reach it.
    etNameTextWatcher = null;
    etNameView = null;
    ((TextView) etIdCardView).removeTextChangedListener(etIdCardTextWatcher);
    etIdCardTextWatcher = null;
    etIdCardView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
