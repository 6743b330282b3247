/*
 * Puts a RecyclerView with a vertical LinearLayoutManager inside a SwipeRefreshLayout and turns
 * its two gestures into RefreshListener calls. Every scroll runs checkLoadMore, which calls
 * onLoadMore when the last item is visible and sets loadingMore so that it fires once. The flag is
 * cleared by setRefreshing(false), setLoadingMore(false) or any of the setNoMore forms. While
 * noMore is set, or a refresh is running, no load is asked for.
 */
package com.bravevel.view.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls onRefresh; scrolling to the
 * last row calls onLoadMore once, until one of the "finished" setters below ends that load.
 * After setNoMore(true) no more loads are asked for, until it is set back to false.
 */
public class ExRefreshView extends SwipeRefreshLayout {

    private RecyclerView recyclerView;
    private RefreshListener refreshListener;
    private boolean loadingMore;
    private boolean noMore;

    public ExRefreshView(Context context) {
        this(context, null);
    }

    public ExRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener is read at each pull, so setRefreshListener may come after construction.
        setOnRefreshListener(() -> {
            if (refreshListener != null)
                refreshListener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The check runs on every scroll movement, in either direction.
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A layout manager that is not a LinearLayoutManager (GridLayoutManager is one) or an
        // empty list never starts a load.
        if (refreshListener == null || loadingMore || noMore || isRefreshing()
                || !(manager instanceof LinearLayoutManager) || manager.getItemCount() == 0)
            return;
        // The count includes adapter footers, so with 20 rows and one footer the load fires when
        // position 20, the footer, becomes visible.
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            loadingMore = true;
            refreshListener.onLoadMore();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Ending the refresh also ends a load in progress: callers that page with setRefreshing(false)
     * get the next onLoadMore.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (!refreshing) loadingMore = false;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * Ends the refresh or load in progress; true means the last page is in.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // Clears loadingMore whether or not more pages remain, so setNoMore(false) lets the next
        // scroll to the end load again.
        loadingMore = false;
        setRefreshing(false);
    }

    public void setNoMoreData(boolean noMore) {
        setNoMore(noMore);
    }

    public void setLoadMoreEnd(boolean noMore) {
        setNoMore(noMore);
    }

    public void finishLoad(boolean noMore) {
        setNoMore(noMore);
    }

    public void finishLoadMore(boolean noMore) {
        setNoMore(noMore);
    }
}
