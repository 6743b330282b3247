/*
 * Shows the activity-center list in a pull-to-refresh view, with an empty-state layout when the
 * first page has no items. onAttach injects the presenter, and onCreateView binds views, builds
 * the adapter and routes refresh and load-more gestures to the presenter. onResume starts the
 * presenter and onPause stops it. The presenter calls showList for a fresh first page and
 * appendList for later pages. Tapping an item opens its link URL in H5Activity.
 */
package com.bravevel.passenger.module.activitycenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.module.activitycenter.a.ActCenterAdapter;
import com.bravevel.passenger.module.vo.ActCenterVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class ActCenterFragment extends NetworkAwareFragment implements ActCenterContract.ActCenterViewContract{

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private ActCenterAdapter adapter;
    @Inject
    ActCenterPresenter presenter;

    public static ActCenterFragment newInstance() {
        Bundle args = new Bundle();
        ActCenterFragment fragment = new ActCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activity_center,container,false);
        // Views must be bound before initView, which dereferences refreshView.
        ButterKnife.bind(this,rootView);
        // initView must run before initListeners, because the click listener is attached to the
        // adapter that initView creates.
        initView();
        initListeners();
        return rootView;
    }

    private void initView() {
        adapter = new ActCenterAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initListeners() {
        adapter.setOnItemClickListener(ActCenterItemClickListener.create(this));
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

    private void onItemClick(int position, View view, ActCenterVO data) {
        H5Activity.start(getContext(), H5PageType.ACTIVITY_CENTER,data.getLinkUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so presenter is set by the time the refresh
        // listener can call it. Each attach builds a new component and therefore a new presenter.
        DaggerActCenterComponent.builder()
                .appComponent(Application.getAppComponent())
                .actCenterModule(new ActCenterModule(this))
                .build()
                .inject(this);
    }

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
    public void showList(List<ActCenterVO> voList) {
        // An empty first page hides the list and shows the empty layout, leaving the adapter's
        // earlier items in place. A non-empty page replaces all items and clears the no-more flag
        // so paging can resume.
        if (voList.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setNoMore(false);
            adapter.setAll(voList);
        }
    }

    @Override
    public void appendList(List<ActCenterVO> voList) {
        // An empty page sets the no-more flag. Any non-empty page clears the flag and adds its
        // items after the existing ones.
        if (voList.size() <= 0) {
            refreshView.setNoMore(true);
        } else {
            refreshView.setNoMore(false);
            adapter.addAll(voList);
        }
    }

    // Lets the item click listener class reach the private click handler.
    static void dispatchItemClick(ActCenterFragment fragment, int position, View view, ActCenterVO data) {
        fragment.onItemClick(position, view, data);
    }
}
