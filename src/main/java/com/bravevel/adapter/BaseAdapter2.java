/*
 * Generic RecyclerView adapter layer on top of BaseSuperAdapter. It inflates one ViewHolder per
 * view type and routes binding through convert to an overridable onBind hook. Data changes go
 * through the inherited data list and the matching notify call. Methods that take a data index
 * shift it by getHeaderCount, so header rows ahead of the data are skipped. Several methods are
 * plain aliases of one another, such as setData for setAll and notifyDataChanged for refresh.
 */
package com.bravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * BaseSuperAdapter 的常用形式：按布局创建 ViewHolder，子类覆盖 convert 或 onBind 填充数据
 */
public abstract class BaseAdapter2<T> extends BaseSuperAdapter<T> {

    public BaseAdapter2(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public BaseAdapter2(Context context, List<T> data, ItemTypeProvider<T> itemTypeProvider) {
        super(context, data, itemTypeProvider);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from itemTypeProvider for the given viewType. Inflating with
        // attachToRoot false lets the RecyclerView attach the view itself, while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(itemTypeProvider.getLayoutId(viewType), parent, false));
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, T item) {
        // Forwards to onBind, so subclasses may override either one; onBind does nothing by
        // default.
        onBind(holder, viewType, position, item);
    }

    public void onBind(ViewHolder holder, int viewType, int position, T item) {
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        setItemClickListener(listener);
    }

    /**
     * 替换全部数据并刷新
     */
    public void setAll(List<T> items) {
        // Clears the existing list in place rather than swapping it, so the list object held by
        // the parent class stays the same. A null argument leaves the adapter empty.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> items) {
        setAll(items);
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return getData();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        refresh();
    }

    /**
     * 刷新一项，position 为数据下标
     */
    public void notifyItem(int position) {
        // Header rows come before the data in adapter positions, so the data index is shifted:
        // with 2 headers, data index 0 refreshes adapter position 2.
        notifyItemChanged(position + getHeaderCount());
    }

    public void add(int position, T item) {
        data.add(position, item);
        // Inserts at the data index, then notifies at the shifted adapter position so only that
        // row animates in.
        notifyItemInserted(position + getHeaderCount());
    }
}
