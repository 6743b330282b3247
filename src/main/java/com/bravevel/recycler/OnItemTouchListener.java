/*
 * Callback for a raw touch event on a list item, given its position, view, item and event.
 */
package com.bravevel.recycler;

import android.view.MotionEvent;
import android.view.View;

/**
 * 列表项触摸：返回 true 表示已处理
 */
public interface OnItemTouchListener<T> {

    boolean onItemTouch(int position, View view, T item, MotionEvent event);
}
