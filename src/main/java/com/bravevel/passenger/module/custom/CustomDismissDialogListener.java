/*
 * A stateless dialog button listener shared through one static instance; on click it casts the
 * BaseDialog to an Android Dialog and dismisses it, throwing ClassCastException for any other
 * dialog type.
 */
package com.bravevel.passenger.module.custom;

import android.app.Dialog;

import com.bravevel.view.dialog.BaseDialog;

final class CustomDismissDialogListener implements BaseDialog.ButtonListener {
  private static final CustomDismissDialogListener instance = new CustomDismissDialogListener();

  private CustomDismissDialogListener() {
  }

  public static BaseDialog.ButtonListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(BaseDialog dialog) {
    ((Dialog) dialog).dismiss();
  }
}
