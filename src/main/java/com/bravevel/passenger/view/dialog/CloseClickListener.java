/*
 * Click listener for the close icon that holds its dialog and forwards each click to
 * onCloseClicked, which dismisses the dialog.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final AnonymousCallDialog dialog;

    private CloseClickListener(AnonymousCallDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AnonymousCallDialog dialog) {
        return new CloseClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.onCloseClicked(v);
    }
}
