/*
 * onDraw measures the text with the view's paint, adds the compound padding and the drawable's
 * intrinsic size, and translates the canvas by half the free space before handing over to
 * TextView's drawing. The left drawable takes precedence. The top one is considered only when
 * there is no left one, and right and bottom drawables are ignored.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 文字与左侧或顶部图标整体居中绘制
 */

public class PoolAdTimeTextView extends AppCompatTextView {
    public PoolAdTimeTextView(Context context) {
        super(context);
    }

    public PoolAdTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PoolAdTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // drawableLeft
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawablePadding + drawableWidth;
                // Example: width 200, text 80, padding 10 and drawable 30 give a 120 px block, so
                // everything moves right by 40.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            } else {
                Drawable drawableTop = drawables[1];
                if (drawableTop != null) {

                    Rect bounds = new Rect();// text rect
                    TextPaint textPaint = getPaint();
                    textPaint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
                    // Height uses the tight glyph bounds, not the line height: view height 100,
                    // drawable 40, text 20 and padding 8 give 68, a shift down of 16.
                    float textRectHeight = bounds.height();
                    int drawablePadding = getCompoundDrawablePadding();
                    int drawableHeight = drawableTop.getIntrinsicHeight();
                    float bodyHeight = drawableHeight + (textRectHeight + drawablePadding);
                    canvas.translate(0, (getHeight() - bodyHeight) / 2);
                }
            }
        }

        super.onDraw(canvas);
    }
}
