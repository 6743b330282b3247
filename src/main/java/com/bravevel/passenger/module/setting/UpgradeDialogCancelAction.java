/*
 * Dialog button listener that holds one SettingFragment and the UpgradeEntity given at create, and
 * on click passes both, with the clicked dialog, back to the fragment. Each create call makes a
 * new instance, so every dialog keeps its own entity.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.dialog.BaseDialog.ButtonListener;

final class UpgradeDialogCancelAction implements ButtonListener {
  private final SettingFragment fragment;

  private final UpgradeEntity upgradeEntity;

  private UpgradeDialogCancelAction(SettingFragment fragment, UpgradeEntity upgradeEntity) {
    this.fragment = fragment;
    this.upgradeEntity = upgradeEntity;
  }

  @Override public void onClick(BaseDialog dialog) {
    // The click goes to the fragment's confirmUpgrade, with the stored entity and the dialog that
    // was clicked.
    fragment.confirmUpgrade(upgradeEntity, dialog);
  }

  public static ButtonListener create(SettingFragment fragment, UpgradeEntity upgradeEntity) {
    return new UpgradeDialogCancelAction(fragment, upgradeEntity);
  }
}
