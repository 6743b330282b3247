package com.bravevel.passenger.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.a.b_2;

public class BookingTabLayout extends SegmentTabLayout {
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
     * a b_2 is expected.
     */
    @Override public void setOnTabSelectListener(b_2 listener) {
        super.setOnTabSelectListener(listener);
    }

    /**
     * Restates both inherited callbacks so implementers see them listed here; it adds no methods
     * of its own.
     */
    public interface TabSelectListener extends b_2 {
        @Override
        void a(int position);

        @Override
        void b(int position);
    }
}
