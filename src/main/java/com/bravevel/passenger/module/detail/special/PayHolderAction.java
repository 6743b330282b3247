/*
 * Button listener that calls SpecialDetailPayHolder.callContactUs with the clicked dialog.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class PayHolderAction implements BaseDialog.ButtonListener {
  private final SpecialDetailPayHolder holder;

  private PayHolderAction(SpecialDetailPayHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to the given holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailPayHolder holder) {
    return new PayHolderAction(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailPayHolder holder) {
    return new PayHolderAction(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.callContactUs(dialog);
  }
}
