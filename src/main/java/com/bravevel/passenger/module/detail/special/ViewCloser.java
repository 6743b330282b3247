/*
 * Shared button listener that closes the clicked dialog through BaseDialog.close.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class ViewCloser implements BaseDialog.ButtonListener {
  private static final ViewCloser INSTANCE = new ViewCloser();

  private ViewCloser() {
  }

  /**
   * One stateless instance serves every caller.
   */
  public static BaseDialog.ButtonListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(BaseDialog dialog) {
    dialog.close();
  }
}
