/*
 * Shows the passenger's route orders in a refreshable list, or an empty layout when there are
 * none. On attach it builds its injector with itself as the view and receives a presenter. It
 * starts the presenter on resume and stops it on pause. Pull-to-refresh and load-more gestures go
 * to the presenter, which calls back showRoutes to replace the rows or appendRoutes to add a page.
 */
package com.bravevel.passenger.module.route;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.route.adapter.RouteOrderAdapter;
import com.bravevel.passenger.module.vo.RouteVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

public class RouteFragment extends NetworkAwareFragment implements RouteContract.View {

    @Inject
    RoutePresenter presenter;
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RouteOrderAdapter adapter;

    public static RouteFragment newInstance() {
        Bundle args = new Bundle();
        RouteFragment fragment = new RouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_route, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        initRefreshListener();
        return view;
    }

    /**
     * The adapter must exist before presenter callbacks deliver data, which is why onCreateView
     * calls this before wiring the refresh listener.
     */
    private void initRecyclerView() {
        adapter = new RouteOrderAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initRefreshListener() {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerRouteComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new RouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the first page on every resume and is paired with stop in onPause.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showRoutes(RouteVO data) {
        // Example: zero doing and zero done orders hides the list and shows the empty layout. One
        // doing and zero done shows the list, stops the refresh spinner and replaces the adapter's
        // rows with both lists.
        if (data.getOrderDoing().size() + data.getOrderDone().size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setRefreshing(false);
            adapter.setOrders(data.getOrderDoing(), data.getOrderDone());
        }
    }

    @Override
    public void appendRoutes(RouteVO data) {
        // An empty page appends nothing and clears refreshing. A non-empty page clears
        // refreshing and adds both lists after the existing rows.
        if (data.getOrderDoing().size() + data.getOrderDone().size() <= 0) {
            refreshView.setRefreshing(false);
        } else {
            refreshView.setRefreshing(false);
            adapter.appendOrders(data.getOrderDoing(), data.getOrderDone());
        }
    }
}
