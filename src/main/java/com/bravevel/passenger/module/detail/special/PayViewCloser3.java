/*
 * Shared, stateless button listener that closes the clicked dialog through BaseDialog.close.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class PayViewCloser3 implements BaseDialog.ButtonListener {
  private static final PayViewCloser3 INSTANCE = new PayViewCloser3();

  private PayViewCloser3() {
  }

  /**
   * Returns one instance for every caller.
   */
  public static BaseDialog.ButtonListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(BaseDialog dialog) {
    dialog.close();
  }
}
