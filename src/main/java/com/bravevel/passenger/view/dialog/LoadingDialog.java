/*
 * Builds a blocking progress dialog: the message text is always set and shown, while an empty
 * title hides its view.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravevel.passenger.R;
import com.bravevel.view.dialog.BaseDialog;

/**
 * Spinner with an optional title and a message; the back key and outside touches leave it open.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context, String title, String message) {
        super(context, R.layout.dialog_loading);
        setText(R.id.dialog_title, title);
        setText(R.id.dialog_content, message);
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // With both flags off, only code can close it, through dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
