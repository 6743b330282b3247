/*
 * Shows a dialog with a close icon and a call button, wiring each to a listener object that calls
 * back into this dialog.
 */
package com.bravevel.passenger.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bravevel.passenger.R;

public class AnonymousCallDialog extends Dialog {
    public AnonymousCallDialog(Context context, CallListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_show_anonymous);
        findViewById(R.id.img_close).setOnClickListener(CloseClickListener.create(this));
        findViewById(R.id.tv_call).setOnClickListener(CallClickListener.create(this, listener));
    }


    final void onCloseClicked(View v) {
        dismiss();
    }

    final void onCallClicked(CallListener listener, View v) {
        // Dismisses before calling back, so the listener runs while the dialog is already closing.
        dismiss();
        listener.onCall();
    }

    public interface CallListener {
        void onCall();
    }


}
