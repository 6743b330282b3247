/*
 * Turns touch events on a child view into OnItemTouchListener calls. BaseSuperAdapter builds one
 * for each registered child id on every bind, fixing the holder and the item at that time. Each
 * event goes to the adapter's childTouch, which converts the holder's current adapter position to
 * a data index and returns the listener's consumed flag.
 */
package com.bravevel.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.bravevel.recycler.OnItemTouchListener;

final class ChildTouchListener implements View.OnTouchListener {

    private final BaseSuperAdapter adapter;

    private final OnItemTouchListener listener;

    private final ViewHolder holder;

    private final Object data;

    private ChildTouchListener(BaseSuperAdapter adapter, OnItemTouchListener listener,
                                ViewHolder holder, Object data) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
        this.data = data;
    }

    public static View.OnTouchListener create(BaseSuperAdapter adapter, OnItemTouchListener listener,
                                               ViewHolder holder, Object data) {
        return new ChildTouchListener(adapter, listener, holder, data);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return adapter.childTouch(listener, holder, data, v, event);
    }

}
