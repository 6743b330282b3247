/*
 * Connects HolderSetVerti's phone label, code-entry widget and send button to views by id. Clicks
 * on the send button reach target.onClick through a debouncing listener. unbind clears all three
 * fields and the listener; calling it a second time throws IllegalStateException.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.Verify4EditText;

public class HolderSetVerti_ViewBinding<T extends HolderSetVerti> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the target's field so unbind can detach the click listener after the
   * field is nulled.
   */
  private View viewTxLoginVerifyBtn;

  public HolderSetVerti_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvVertiPhone = Utils.findRequiredViewAsType(source, R.id.tv_verti_phone, "field 'tvVertiPhone'", TextView.class);
    target.verify4Edit = Utils.findRequiredViewAsType(source, R.id.verify_4_view, "field 'verify4Edit'", Verify4EditText.class);
    // The send button is both a field and the click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    target.mTxLoginVerifyBtn = Utils.castView(view, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    viewTxLoginVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVertiPhone = null;
    target.verify4Edit = null;
    target.mTxLoginVerifyBtn = null;

    // The listener is removed before the reference is dropped, so the button stops calling into
    // the cleared target.
    viewTxLoginVerifyBtn.setOnClickListener(null);
    viewTxLoginVerifyBtn = null;

    this.target = null;
  }
}
