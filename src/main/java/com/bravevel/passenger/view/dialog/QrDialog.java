/*
 * Shows an already built QR bitmap at 80% of the screen width.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

/**
 * The QR image large; a tap on it closes the dialog.
 */
public class QrDialog extends BaseDialog {

    public QrDialog(Context context, Bitmap qrBitmap) {
        super(context, R.layout.dialog_qr);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        ImageView imageView = (ImageView) findViewById(R.id.img_qr);
        imageView.setImageBitmap(qrBitmap);
        // The image view is wired as the only button, and its action is dismiss.
        setButtonListener(R.id.img_qr, BaseDialog::dismiss);
    }
}
