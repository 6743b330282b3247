/*
 * Forwards the pay dialog's confirmation, the chosen pay method and order number, to
 * SpecialDetailFragment.onPaySelected.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.view.dialog.PayDialog;

final class DialogCallbackA implements PayDialog.OnPayConfirmListener {
  private final SpecialDetailFragment fragment;

  private DialogCallbackA(SpecialDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener that keeps a reference to the fragment for as long as the dialog holds
   * the listener.
   */
  public static PayDialog.OnPayConfirmListener create(SpecialDetailFragment fragment) {
    return new DialogCallbackA(fragment);
  }

  private static PayDialog.OnPayConfirmListener newInstance(SpecialDetailFragment fragment) {
    return new DialogCallbackA(fragment);
  }

  @Override
  public void onPayConfirm(PayMethod payMethod, String orderNo) {
    fragment.onPaySelected(payMethod, orderNo);
  }
}
