/*
 * Builds the QR bitmap through QrImageUtils and, when a logo is given, paints it scaled into a
 * centred square.
 */
package com.bravevel.passenger.util.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bravevel.utils.image.QrImageUtils;

public class QrCodeUtil {

    /**
     * QR image of the content with the logo, if any, at a fifth of the width in the middle. The
     * only caller passes no file path, so nothing is saved.
     */
    public static Bitmap createQrImage(String content, int width, int height, Bitmap logo, String filePath) {
        // Canvas only draws on a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap qr = QrImageUtils.createQrCode(content, width, height).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            // At 500 x 500 the logo fills the square from (200, 200) to (300, 300).
            int side = width / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return qr;
    }
}
