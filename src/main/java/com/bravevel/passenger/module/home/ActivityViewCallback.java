/*
 * Stateless dialog button listener that forwards each clicked dialog to the static
 * MainActivity.dismissDialog; it has no fields, so one shared instance serves every dialog.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.view.dialog.BaseDialog;

/*package */
final class ActivityViewCallback implements BaseDialog.ButtonListener {

    private static final ActivityViewCallback instance = new ActivityViewCallback();

    private ActivityViewCallback() {

    }

    public static BaseDialog.ButtonListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(BaseDialog dialog) {
        MainActivity.dismissDialog(dialog);
    }
}
