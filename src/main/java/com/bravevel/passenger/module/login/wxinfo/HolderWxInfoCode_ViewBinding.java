/*
 * Connects the holder's code-section fields to their views by id. It routes clicks on the send
 * button to the holder's onClick through a DebouncingOnClickListener, which ignores a repeat click
 * that arrives before the pending one has been handled. unbind clears the fields and removes the
 * click listener; a second unbind throws. Every view is required, so inflating a layout that lacks
 * one of the ids makes the constructor throw.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.Verify4EditText;

public class HolderWxInfoCode_ViewBinding<T extends HolderWxInfoCode> implements Unbinder {
  protected T target;

  private View viewTxLoginVerifyBtn;

  public HolderWxInfoCode_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvVertiPhone = Utils.findRequiredViewAsType(source, R.id.tv_verti_phone, "field 'tvVertiPhone'", TextView.class);
    target.verify4Edit = Utils.findRequiredViewAsType(source, R.id.verify_4_view, "field 'verify4Edit'", Verify4EditText.class);
    // The send button is kept in its own field so unbind can later detach its listener; the same
    // view is then cast to TextView for mTxLoginVerifyBtn.
    viewTxLoginVerifyBtn = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    target.mTxLoginVerifyBtn = Utils.castView(viewTxLoginVerifyBtn, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    viewTxLoginVerifyBtn.setOnClickListener(new DebouncingOnClickListener() {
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

    // Removing the listener drops the listener's hold on the target, after which the button
    // reference is cleared too.
    viewTxLoginVerifyBtn.setOnClickListener(null);
    viewTxLoginVerifyBtn = null;

    this.target = null;
  }
}
