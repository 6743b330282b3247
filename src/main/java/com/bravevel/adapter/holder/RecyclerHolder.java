/*
 * Minimal RecyclerView holder that caches child views by id in a SparseArray, so each found id
 * costs one findViewById per holder. It returns plain View for callers to cast.
 */
package com.bravevel.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 按 id 缓存子 View 的 ViewHolder
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
