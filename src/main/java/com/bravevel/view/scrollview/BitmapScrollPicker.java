/*
 * Draws each picker row as a bitmap scaled to fit, keeping its aspect ratio, and centred both ways
 * in the row; ScrollPickerView decides where the rows go.
 */
package com.bravevel.view.scrollview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Reel of pictures, each scaled to fit its row and centred.
 */
public class BitmapScrollPicker extends ScrollPickerView<Bitmap> {

    /**
     * Reused for every row instead of making a new Rect on each draw.
     */
    private Rect dst = new Rect();

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, Bitmap bitmap, int top, int itemHeight) {
        // The smaller ratio wins so the bitmap fits both ways: a 200x100 bitmap in a row 100 wide
        // and 80 high gets scale 0.5, is drawn 100x50, and starts 15 pixels below the row top.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) itemHeight / bitmap.getHeight());
        int w = (int) (bitmap.getWidth() * scale);
        int h = (int) (bitmap.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int y = top + (itemHeight - h) / 2;
        dst.set(left, y, left + w, y + h);
        canvas.drawBitmap(bitmap, null, dst, null);
    }
}
