/*
 * Single-layout RecyclerView adapter that keeps its own data list and layout id, inflates every
 * row from the same layout and hands each bound row to the abstract convert. A click listener is
 * attached to each row's root view during binding. It reports the view, the holder, the holder's
 * current adapter position and the item read when the row was bound. The nested
 * OnItemClickListener is distinct from the top-level interface of the same name in this package.
 */
package com.bravevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单布局列表适配器：子类在 convert 中填充每一项
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context context;
    protected List<T> data;
    private final int layoutId;
    private OnItemClickListener<T> onItemClickListener;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // A null list is replaced with an empty one, so getItemCount and onBindViewHolder never
        // see null.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecyclerHolder holder, int position, int itemType, T item);

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position) {
        final T item = data.get(position);
        // No getItemViewType override exists here, so itemType is the RecyclerView default of 0
        // unless a subclass overrides it.
        convert(holder, position, getItemViewType(position), item);
        // The listener field is read when the click happens, so setOnItemClickListener also takes
        // effect for rows already bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerHolder holder, int position, T item);
    }
}
