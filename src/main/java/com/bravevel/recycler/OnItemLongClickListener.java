/*
 * Callback for a long press on a list item, given its position, view and item.
 */
package com.bravevel.recycler;

import android.view.View;

/**
 * 列表项长按：返回 true 表示已处理
 */
public interface OnItemLongClickListener<T> {

    boolean onItemLongClick(int position, View view, T item);
}
