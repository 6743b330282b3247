/*
 * Button listener with no state, shared as one instance. Its click only dismisses the dialog that
 * was clicked and touches no activity.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewRefreshCallback implements BaseDialog.ButtonListener {

    private static final ViewRefreshCallback instance = new ViewRefreshCallback();

    private ViewRefreshCallback() {

    }

    public static BaseDialog.ButtonListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(BaseDialog dialog) {
        dialog.dismiss();
    }
}
