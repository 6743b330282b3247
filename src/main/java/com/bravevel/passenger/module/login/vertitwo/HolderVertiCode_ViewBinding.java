/*
 * Fills the code holder's three view fields from its panel and sends clicks on the send button to
 * the holder's onClick. The click goes through a DebouncingOnClickListener, which drops clicks
 * that arrive in quick succession.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.Verify4EditText;

public class HolderVertiCode_ViewBinding<T extends HolderVertiCode> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View verifyBtnView;

  public HolderVertiCode_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvVertiPhone = Utils.findRequiredViewAsType(source, R.id.tv_verti_phone, "field 'tvVertiPhone'", TextView.class);
    target.verify4Edit = Utils.findRequiredViewAsType(source, R.id.verify_4_view, "field 'verify4Edit'", Verify4EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    target.mTxLoginVerifyBtn = Utils.castView(view, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields and the listener. Calling it a second time throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVertiPhone = null;
    target.verify4Edit = null;
    target.mTxLoginVerifyBtn = null;

    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;

    this.target = null;
  }
}
