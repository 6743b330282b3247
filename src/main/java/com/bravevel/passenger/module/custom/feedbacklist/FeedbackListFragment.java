/*
 * Shows feedback entries in a refreshable list and forwards user gestures to its presenter.
 * onAttach builds the component and injects the presenter, and onCreateView inflates the layout
 * and sets up the list, adapter and refresh listener. onResume starts the presenter and onPause
 * stops it. The presenter calls back into setItems and appendItems, which update the adapter and
 * the refresh view's load-more state.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.custom.adapter.FeedbackAdapter;
import com.bravevel.passenger.module.vo.FeedbackVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FeedbackListFragment extends NetworkAwareFragment implements FeedbackListContract.View2 {
    ExRefreshView refreshView;
    @Inject
    FeedbackListPresenter presenter;
    private FeedbackAdapter adapter;

    /**
     * Creates the fragment with an empty argument bundle; FeedbackListActivity calls it when it
     * has no fragment yet.
     */
    public static FeedbackListFragment registerNetworkReceiver() {
        Bundle args = new Bundle();
        FeedbackListFragment fragment = new FeedbackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback_list, container, false);
        // Must run after rootView is assigned, because it looks up the list view inside it.
        unregisterNetworkReceiver();
        return rootView;
    }

    private void unregisterNetworkReceiver() {
        refreshView = (ExRefreshView) rootView.findViewById(R.id.recyclerView);
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FeedbackAdapter(getContext());
        refreshView.setAdapter(adapter);
        setupRefreshListener();
    }

    private void setupRefreshListener() {
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    /**
     * The presenter is injected here, before onCreateView wires the refresh listener that calls
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        DaggerFeedbackListComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new FeedbackListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each resume reloads the first page through presenter.start.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void setItems(List<FeedbackVO> items) {
        // A first page shorter than 10 entries means there is nothing more to load
        if (items != null && items.size() < 10) {
            // With 7 entries the flag is set; with 10 or more it is left as it was, and a null
            // list skips the check and goes straight to the adapter.
            refreshView.setNoMoreData(true);
        }
        adapter.setItems(items);
    }

    @Override
    public void appendItems(List<FeedbackVO> items) {
        // items must be non-null, as size is read directly. An empty page ends loading with true,
        // otherwise the entries are added and loading ends with false.
        if (items.size() <= 0) {
            refreshView.finishLoadMore(true);
        } else {
            adapter.addItems(items);
            adapter.notifyDataSetChanged();
            refreshView.finishLoadMore(false);
        }
    }
}
