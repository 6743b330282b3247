/*
 * Binds AwardAddressDialog's views for ButterKnife. The constructor looks up each bound id in the
 * source view, casts it to the field's type and assigns it to the target. It also wires the two
 * clickable ids to target.onClick through debouncing listeners. unbind reverses this by nulling
 * the fields and click listeners, and it can run only once.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

public class AwardAddressDialog_ViewBinding<T extends AwardAddressDialog> implements Unbinder {
  protected T target;

  private View btnOkView;

  private View btnClearView;

  public AwardAddressDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception ButterKnife throws when the id is missing
    // from the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_addr_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", ClearEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_modify_tip, "field 'tvTip'", TextView.class);
    // The OK view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept in btnOkView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok_scheduling, "field 'tvBtnOk' and method 'onClick'");
    target.tvBtnOk = Utils.castView(view, R.id.btn_ok_scheduling, "field 'tvBtnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick, which can
    // submit and close the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_scheduled, "method 'onClick'");
    btnClearView = view;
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
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etName = null;
    target.etMobile = null;
    target.etAddr = null;
    target.tvTip = null;
    target.tvBtnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;

    this.target = null;
  }
}
