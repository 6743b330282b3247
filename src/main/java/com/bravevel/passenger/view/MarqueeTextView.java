/*
 * A TextView that always reports itself as focused and registers itself as its own click listener,
 * with an empty click handler.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class MarqueeTextView extends TextView implements View.OnClickListener {
    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Claiming focus at all times lets a marquee ellipsize keep scrolling even while another view
     * actually holds focus.
     */
    @Override public boolean isFocused() {
        return true;
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.v("AwardFragment", "onSizeChanged");
    }

    private void init() {
        // Setting a click listener also makes the view clickable.
        setOnClickListener(this);
    }

    @Override public void onClick(View v) {
    }
}
