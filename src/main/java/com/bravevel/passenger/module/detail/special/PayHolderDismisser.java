/*
 * Button listener that calls SpecialDetailPayHolder.callDriver with the clicked dialog.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class PayHolderDismisser implements BaseDialog.ButtonListener {
  private final SpecialDetailPayHolder holder;

  private PayHolderDismisser(SpecialDetailPayHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to the given holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailPayHolder holder) {
    return new PayHolderDismisser(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailPayHolder holder) {
    return new PayHolderDismisser(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.callDriver(dialog);
  }
}
