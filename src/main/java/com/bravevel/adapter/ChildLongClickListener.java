/*
 * Turns a child view's long click into an OnItemLongClickListener call. BaseSuperAdapter builds
 * one for each registered child id on every bind, fixing the holder and the item at that time.
 * onLongClick calls the adapter's childLongClick, which converts the holder's current adapter
 * position to a data index and returns the listener's consumed flag.
 */
package com.bravevel.adapter;

import android.view.View;

import com.bravevel.recycler.OnItemLongClickListener;

final class ChildLongClickListener implements View.OnLongClickListener {

    private final BaseSuperAdapter adapter;

    private final OnItemLongClickListener listener;

    private final ViewHolder holder;

    private final Object data;

    private ChildLongClickListener(BaseSuperAdapter adapter, OnItemLongClickListener listener,
                                    ViewHolder holder, Object data) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
        this.data = data;
    }

    public static View.OnLongClickListener create(BaseSuperAdapter adapter, OnItemLongClickListener listener,
                                                   ViewHolder holder, Object data) {
        return new ChildLongClickListener(adapter, listener, holder, data);
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.childLongClick(listener, holder, data, v);
    }

}
