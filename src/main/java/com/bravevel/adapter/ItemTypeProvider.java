/*
 * Maps each item to a view type, then each view type to a layout resource id.
 */
package com.bravevel.adapter;

/**
 * 多布局：按数据给出 viewType，再按 viewType 给出布局
 */
public interface ItemTypeProvider<T> {

    int getLayoutId(int viewType);

    int getItemType(int position, T item);
}
