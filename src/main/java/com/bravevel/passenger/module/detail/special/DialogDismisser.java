/*
 * Shared, stateless button listener that dismisses the clicked dialog.
 */
package com.bravevel.passenger.module.detail.special;

import android.app.Dialog;

import com.bravevel.view.dialog.BaseDialog;

final class DialogDismisser implements BaseDialog.ButtonListener {
  private static final DialogDismisser INSTANCE = new DialogDismisser();

  private DialogDismisser() {
  }

  public static BaseDialog.ButtonListener instance() {
    return INSTANCE;
  }

  /**
   * The cast requires the BaseDialog to be an android.app.Dialog; otherwise it throws
   * ClassCastException.
   */
  @Override
  public void onClick(BaseDialog dialog) {
    ((Dialog) dialog).dismiss();
  }
}
