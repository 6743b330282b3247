/*
 * Turns a dialog button click into SpecialDetailCompletedHolder.callDriver, passing the clicked
 * dialog along.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class CompletedHolderAction implements BaseDialog.ButtonListener {
  private final SpecialDetailCompletedHolder holder;

  private CompletedHolderAction(SpecialDetailCompletedHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to the given holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailCompletedHolder holder) {
    return new CompletedHolderAction(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailCompletedHolder holder) {
    return new CompletedHolderAction(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.callDriver(dialog);
  }
}
