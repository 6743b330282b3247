/*
 * Button listener that calls SpecialDetailHolder.callDriverAndDismiss with the clicked dialog.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class HolderActionA implements BaseDialog.ButtonListener {
  private final SpecialDetailHolder holder;

  private HolderActionA(SpecialDetailHolder holder) {
    this.holder = holder;
  }

  /**
   * Each call returns a new listener bound to the given holder.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailHolder holder) {
    return new HolderActionA(holder);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailHolder holder) {
    return new HolderActionA(holder);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    holder.callDriverAndDismiss(dialog);
  }
}
