/*
 * Builds a simple confirmation dialog from the dialog_confirm layout. Empty title or content views
 * are hidden, and the button text is replaced only when one is given. A caller attaches the
 * button's action through setConfirmListener, which returns the dialog for chaining.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context, String title, String content, String confirm) {
        super(context, R.layout.dialog_confirm);
        setText(R.id.dialog_title, title);
        // Width is 80% of the screen, truncated to int; a 1080-pixel screen gives 864.
        setWidth((int) (ScreenUtil.getScreenWidth(context)*0.8));
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        findViewById(R.id.dialog_content).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(content)) setText(R.id.dialog_content, content);
        if (!TextUtils.isEmpty(confirm)) setText(R.id.dialog_confirm_button, confirm);
    }

    @Override
    public BaseDialog setConfirmListener(BaseDialog.ButtonListener onButtonClick) {
        setButtonListener(R.id.dialog_confirm_button, onButtonClick);
        return this;
    }
}
