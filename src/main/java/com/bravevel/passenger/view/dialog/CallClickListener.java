/*
 * Click listener for the call button that holds the dialog and the caller's callback and, on each
 * click, hands both to the dialog's onCallClicked, which dismisses and then calls back.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

final class CallClickListener implements View.OnClickListener {
    private final AnonymousCallDialog dialog;
    private final AnonymousCallDialog.CallListener callback;

    private CallClickListener(AnonymousCallDialog dialog, AnonymousCallDialog.CallListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static View.OnClickListener create(AnonymousCallDialog dialog, AnonymousCallDialog.CallListener callback) {
        return new CallClickListener(dialog, callback);
    }

    @Override
    public void onClick(View v) {
        dialog.onCallClicked(callback, v);
    }
}
