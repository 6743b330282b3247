/*
 * Turns a dialog button click into the holder's callCustomerService with the clicked dialog; the
 * listener itself dismisses nothing.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class CompletedHolderDismisser implements BaseDialog.ButtonListener {
  private final SpecialDetailCompletedHolder holder;

  private CompletedHolderDismisser(SpecialDetailCompletedHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to that holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailCompletedHolder holder) {
    return new CompletedHolderDismisser(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailCompletedHolder holder) {
    return new CompletedHolderDismisser(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.callCustomerService(dialog);
  }
}
