/*
 * Binds the real-name form. Each edit text gets a TextWatcher that forwards text changes to
 * onEditTextChanged, and the submit button gets a click listener that calls onViewClicked. The
 * views and listeners are kept in fields so unbind can detach exactly the ones it attached.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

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

public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
  protected T target;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so each watcher is
   * stored next to its view.
   */
  private View nameView;
  private TextWatcher nameWatcher;
  private View idCardView;
  private TextWatcher idCardWatcher;
  private View submitView;

  public RealNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_activity_real_name_name, "field 'etName' and method 'onEditTextChanged'");
    // castView throws if the view found under this id is not a ClearEditText.
    target.etName = Utils.castView(view, R.id.et_activity_real_name_name, "field 'etName'", ClearEditText.class);
    nameView = view;
    // Only onTextChanged forwards to the activity. The before and after callbacks are left empty.
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the field's full current text, but the activity re-reads both fields anyway.
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.et_activity_real_name_id_card, "field 'etIdCard' and method 'onEditTextChanged'");
    target.etIdCard = Utils.castView(view, R.id.et_activity_real_name_id_card, "field 'etIdCard'", ClearEditText.class);
    idCardView = view;
    idCardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(idCardWatcher);
    view = Utils.findRequiredView(source, R.id.btn_activity_real_name_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_activity_real_name_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not send two
    // submissions.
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
    // Clearing target makes a second unbind throw rather than detach listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etIdCard = null;
    target.btnSubmit = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    // Once the watcher is detached, later typing no longer reaches the cleared activity fields.
    nameWatcher = null;
    nameView = null;
    ((TextView) idCardView).removeTextChangedListener(idCardWatcher);
    idCardWatcher = null;
    idCardView = null;
    // Dropping the click listener stops taps from calling onViewClicked after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    this.target = null;
  }
}
