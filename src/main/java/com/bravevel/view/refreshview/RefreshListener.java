/*
 * Two callbacks from ExRefreshView: one per pull-down, and one each time the end is reached while
 * no load is running.
 */
package com.bravevel.view.refreshview;

/**
 * Pull-down refresh and scroll-to-end load more of an ExRefreshView.
 */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
