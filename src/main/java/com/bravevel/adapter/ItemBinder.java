package com.bravevel.adapter;

import android.view.ViewGroup;

/**
 * Only data rows reach these methods. Header and footer holders wrap their stored views and are
 * never converted.
 */
public interface ItemBinder<DATA, VH> {

    /**
     * Each item should have its own ViewHolder.
     *
     * @param parent   the parent view group
     * @param viewType for multi type to create the right ViewHolder
     * @return the created holder
     */
    VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Show your data onto your ViewHolder.
     *
     * @param holder   the holder to bind
     * @param viewType the item view type
     * @param position the position in the data list
     * @param data     you want to show
     */
    void convert(VH holder, int viewType, int position, DATA data);

}
