/*
 * Button listener that only dismisses the clicked dialog; it holds no instance fields, so the one
 * shared instance from getInstance can serve every dialog.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.view.dialog.BaseDialog;

final class DismissDialogListener implements BaseDialog.ButtonListener {

  private static final DismissDialogListener INSTANCE = new DismissDialogListener();

  private DismissDialogListener() { }

  @Override
  public void onClick(BaseDialog dialog) {

    dialog.dismiss();

  }

  public static BaseDialog.ButtonListener getInstance() {

    return INSTANCE;

  }

}
