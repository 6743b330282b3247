/*
 * Single shared listener with no fields. A click closes the clicked dialog through its own dismiss
 * and calls nothing on MainActivity.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */ final class ViewRefreshOnlyCallback implements BaseDialog.ButtonListener {

    private static final ViewRefreshOnlyCallback instance = new ViewRefreshOnlyCallback();

    private ViewRefreshOnlyCallback() {

    }

    public static BaseDialog.ButtonListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(BaseDialog dialog) {
        dialog.dismiss();
    }
}
