/*
 * An AppCompatEditText that keeps the cursor pinned to the end of its text and swallows a
 * touch-down that comes within 500 ms of the previous one.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CodeEditText extends AppCompatEditText {
    private long lastClickTime = 0;

    public CodeEditText(Context context) {
        super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any cursor move or range selection is collapsed back to the end, so typing and deleting
     * always act on the tail of the text.
     */
    @Override protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        CharSequence text = getText();
        setSelection(text.length());
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long time = System.currentTimeMillis();
                // Downs at 0, 300 and 900 ms: the one at 300 is consumed without reaching the
                // superclass, and the clock restarts at 300, so the one at 900 (600 ms later)
                // passes through.
                if (time - lastClickTime < 500) {
                    lastClickTime = time;
                    result = true;
                    break;
                }
                lastClickTime = time;
                // intentionally fall through
            default:
                result = super.onTouchEvent(event);
                break;
        }
        return result;
    }

}
