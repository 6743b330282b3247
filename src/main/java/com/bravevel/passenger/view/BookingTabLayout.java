/*
 * A SegmentTabLayout that keeps the library's behaviour and adds only TabSelectListener, an
 * interface that re-declares both callbacks of OnTabSelectListener.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class BookingTabLayout extends SegmentTabLayout {
    /**
     * Shorter constructors fill in a null attribute set and style 0, so each one ends in the
     * three-argument superclass constructor.
     */
    public BookingTabLayout(Context context) {
        this(context, null, 0);
    }

    public BookingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only passes the listener to the superclass, so a TabSelectListener can be handed in wherever
     * an OnTabSelectListener is expected.
     */
    @Override public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
    }

    public interface TabSelectListener extends OnTabSelectListener {
        @Override
        void onTabSelect(int position);

        @Override
        void onTabReselect(int position);
    }
}
