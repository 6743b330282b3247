/*
 * Shared dialog button listener that closes whichever dialog was clicked; it holds no state, so
 * every caller reuses the one instance from getInstance.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class CloseDialogAction implements ButtonListener {
  private CloseDialogAction() {
  }

  @Override public void onClick(BaseDialog dialog) {
    dialog.dismiss();
  }

  private static final CloseDialogAction INSTANCE = new CloseDialogAction();

  public static ButtonListener getInstance() {
    return INSTANCE;
  }
}
