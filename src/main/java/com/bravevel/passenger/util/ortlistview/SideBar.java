/*
 * Divides its height into 27 equal cells, one per letter, draws each letter in its cell and maps
 * the touch height back to a cell. A letter is reported only when the finger enters a different
 * cell, and the highlight is cleared when the touch ends.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index A..Z and # down the side of the city list. Touching or sliding over a letter
 * reports it to the listener.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    /**
     * Index into LETTERS of the highlighted letter; -1 means none, so no cell is red.
     */
    private int chosen = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#E53935") : Color.parseColor("#666666"));
            // The baseline sits a quarter cell above each cell's bottom: at a height of 540 each
            // cell is 20, so "A" is drawn at y = 15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At y = 310 of 540, 310 / 540 * 27 = 15.5, truncated to 15, which is "P"; indexes outside
        // 0..26 are ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            if (listener != null)
                listener.onTouchingLetterChanged(LETTERS[index]);
        }
        invalidate();
        // Returning true consumes the down, so the moves that follow still arrive here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
