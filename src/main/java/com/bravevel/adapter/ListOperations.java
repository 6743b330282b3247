/*
 * Declares changes to a list of items of type T: adding, inserting at a position, setting,
 * replacing, resetting, removing by item, list or position, and clearing. setAt is deprecated and
 * has the same parameters as set.
 */
package com.bravevel.adapter;

import java.util.List;

public interface ListOperations<T> {

    void replace(T oldItem, T newItem);

    void addAll(List<T> items);

    void add(T item);

    @Deprecated
    void setAt(int position, T newItem);

    void set(int position, T newItem);

    void insert(int position, T item);

    void setAll(List<T> newItems);

    void replaceAll(List<T> newItems);

    void reset(List<T> newItems);

    void clear();

    void addAll(int position, List<T> items);

    void remove(T o);

    boolean removeItem(T item);

    boolean removeItems(List<T> items);

    void removeAll(List<T> items);

    void removeAt(int position);

}
