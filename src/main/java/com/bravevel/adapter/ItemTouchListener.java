/*
 * Turns touch events on a whole row into OnItemTouchListener calls. BaseSuperAdapter builds one
 * per bind when the row's type has a listener, fixing the holder and the item at that time. Each
 * event goes to the adapter's itemTouch, which reports the row view and the data index and returns
 * the listener's consumed flag.
 */
package com.bravevel.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.bravevel.recycler.OnItemTouchListener;

final class ItemTouchListener implements View.OnTouchListener {

    private final BaseSuperAdapter adapter;

    private final OnItemTouchListener listener;

    private final ViewHolder holder;

    private final Object data;

    private ItemTouchListener(BaseSuperAdapter adapter, OnItemTouchListener listener,
                               ViewHolder holder, Object data) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
        this.data = data;
    }

    public static View.OnTouchListener create(BaseSuperAdapter adapter, OnItemTouchListener listener,
                                              ViewHolder holder, Object data) {
        return new ItemTouchListener(adapter, listener, holder, data);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return adapter.itemTouch(listener, holder, data, v, event);
    }

}
