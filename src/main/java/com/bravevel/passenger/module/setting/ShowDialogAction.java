/*
 * Dialog button listener bound to one SettingFragment that passes the clicked dialog to the
 * fragment's dismissDialog; each create call makes a new instance.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class ShowDialogAction implements ButtonListener {
  private final SettingFragment fragment;

  private ShowDialogAction(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(BaseDialog dialog) {
    fragment.dismissDialog(dialog);
  }

  public static ButtonListener create(SettingFragment fragment) {
    return new ShowDialogAction(fragment);
  }
}
