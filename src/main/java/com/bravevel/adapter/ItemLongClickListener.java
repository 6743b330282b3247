/*
 * Turns a long click on a whole row into an OnItemLongClickListener call. BaseSuperAdapter builds
 * one per bind when the row's type has a listener, fixing the holder and the item at that time.
 * onLongClick calls the adapter's itemLongClick, which reports the row view and the data index and
 * returns the consumed flag.
 */
package com.bravevel.adapter;

import android.view.View;

import com.bravevel.recycler.OnItemLongClickListener;

final class ItemLongClickListener implements View.OnLongClickListener {

    private final BaseSuperAdapter adapter;

    private final OnItemLongClickListener listener;

    private final ViewHolder holder;

    private final Object data;

    private ItemLongClickListener(BaseSuperAdapter adapter, OnItemLongClickListener listener,
                                  ViewHolder holder, Object data) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
        this.data = data;
    }

    public static View.OnLongClickListener create(BaseSuperAdapter adapter, OnItemLongClickListener listener,
                                                  ViewHolder holder, Object data) {
        return new ItemLongClickListener(adapter, listener, holder, data);
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.itemLongClick(listener, holder, data, v);
    }

}
