/*
 * Callback for a tapped row, receiving the data index, the clicked view and its item.
 */
package com.bravevel.adapter;

import android.view.View;

/**
 * 列表项点击：position 为数据下标
 */
public interface OnItemClickListener<T> {

    void onItemClick(int position, View view, T item);
}
