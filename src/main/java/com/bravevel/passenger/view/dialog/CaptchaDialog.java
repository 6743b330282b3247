/*
 * Fills the dialog layout from the title, content and picture bytes at 80% of the screen width,
 * and hides the content line when it is empty. Tapping the picture only calls the refresh
 * listener, and the new bytes come back through updateImage. Confirm reads the typed text at that
 * moment and passes it on.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

/**
 * Picture code check: shows the picture from the server, takes the typed code and hands it to the
 * listener on confirm. Tapping the picture asks for a new one.
 */
public class CaptchaDialog extends BaseDialog {

    private EditText etCode;
    private OnCodeListener codeListener;
    /**
     * May stay null; the picture tap then does nothing.
     */
    private OnRefreshListener refreshListener;

    public CaptchaDialog(Context context, String title, String content, byte[] image, OnCodeListener listener) {
        super(context, R.layout.dialog_captcha);
        codeListener = listener;
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setText(R.id.dialog_title, title);
        setText(R.id.dialog_content, content);
        findViewById(R.id.dialog_content).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        etCode = (EditText) findViewById(R.id.et_captcha);
        setImage(image);
        // The field is read at tap time, so a listener set after construction still applies.
        findViewById(R.id.img_captcha).setOnClickListener(v -> {
            if (refreshListener != null)
                refreshListener.onRefresh();
        });
        setCancelListener(BaseDialog::close);
        // The text goes to the listener as typed, even when empty; the listener must be non-null
        // when confirm is pressed.
        setConfirmListener(dialog -> codeListener.onCode(etCode.getText().toString()));
    }

    /**
     * The bytes must be non-null; bytes that do not decode give a null bitmap and an empty
     * picture.
     */
    public void setImage(byte[] image) {
        ((ImageView) findViewById(R.id.img_captcha)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    public void updateImage(byte[] image) {
        setImage(image);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    /**
     * Empties the typed code, e.g. after a wrong one.
     */
    public void reset() {
        etCode.setText("");
    }

    public void clearCode() {
        reset();
    }

    public void clearInput() {
        reset();
    }

    public interface OnCodeListener {
        void onCode(String code);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
