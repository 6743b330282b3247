/*
 * Shared button listener that closes the clicked dialog through BaseDialog.close.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class PayViewCloser implements BaseDialog.ButtonListener {
  private static final PayViewCloser INSTANCE = new PayViewCloser();

  private PayViewCloser() {
  }

  /**
   * Always the same instance; it holds no state.
   */
  public static BaseDialog.ButtonListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(BaseDialog dialog) {
    dialog.close();
  }
}
