/*
 * Gives access to the attached RecyclerView's layout manager, with hasLayoutManager checking that
 * one exists.
 */
package com.bravevel.adapter;

import android.support.v7.widget.RecyclerView;

interface LayoutManagerAccess {

    boolean hasLayoutManager();

    RecyclerView.LayoutManager getLayoutManager();

}
