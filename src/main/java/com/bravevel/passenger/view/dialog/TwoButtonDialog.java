/*
 * Two-button confirm dialog built on BaseDialog with the dialog_two_selector layout and sized to
 * 80% of the screen width. It hides the title or content when given null or empty text. Button
 * labels keep their layout defaults unless texts are given. The setter overrides target this
 * layout's confirm and cancel buttons and return this for chaining.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

public class TwoButtonDialog extends BaseDialog {
    public TwoButtonDialog(Context context, String title, String content) {
        this(context, title, content, null, null);
    }

    public TwoButtonDialog(Context context, String title, String content, String negativeText, String positiveText) {
        super(context, R.layout.dialog_two_selector);
        // The title is written before the visibility check, so an empty title still goes into the
        // hidden view.
        setText(R.id.dialog_title, title);

        int screenWidth = ScreenUtil.getScreenWidth(context);
        // A 1080-pixel-wide screen gives an 864-pixel dialog; the cast drops any fraction.
        int dialogWidth = (int)(screenWidth * 0.8);
        setWidth(dialogWidth);

        findViewById(R.id.dialog_content).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(content)) {
            setText(R.id.dialog_content, content);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            setText(R.id.dialog_confirm_button, positiveText);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            setText(R.id.dialog_cancel_button, negativeText);
        }
    }

    @Override
    public BaseDialog setConfirmText(String text) {
        setText(R.id.dialog_confirm_button, text);

        return this;
    }

    @Override
    public BaseDialog setConfirmListener(BaseDialog.ButtonListener listener) {
        setButtonListener(R.id.dialog_confirm_button, listener);

        return this;
    }

    @Override
    public BaseDialog setCancelText(String text) {
        setText(R.id.dialog_cancel_button, text);

        return this;
    }

    @Override
    public BaseDialog setCancelListener(BaseDialog.ButtonListener listener) {
        setButtonListener(R.id.dialog_cancel_button, listener);

        return this;
    }
}
