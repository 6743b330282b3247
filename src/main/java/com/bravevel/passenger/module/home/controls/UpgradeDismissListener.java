/*
 * Shared, stateless dialog button listener that only dismisses the clicked dialog; the upgrade
 * dialog's decline button uses it.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.view.dialog.BaseDialog;

final class UpgradeDismissListener implements BaseDialog.ButtonListener {

    private static final UpgradeDismissListener instance = new UpgradeDismissListener();

    private UpgradeDismissListener() {
    }

    public static BaseDialog.ButtonListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final BaseDialog dialog) {
        dialog.dismiss();
    }

}
