/*
 * Button listener that calls SpecialDetailHolder.openCancelReason with the clicked dialog.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class HolderActionB implements BaseDialog.ButtonListener {
  private final SpecialDetailHolder holder;

  private HolderActionB(SpecialDetailHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to the given holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailHolder holder) {
    return new HolderActionB(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailHolder holder) {
    return new HolderActionB(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.openCancelReason(dialog);
  }
}
