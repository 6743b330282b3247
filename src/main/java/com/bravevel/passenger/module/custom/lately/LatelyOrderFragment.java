/*
 * Shows the user's orders as a list split into in-progress and finished orders. The list supports
 * pull-to-refresh and load-more, and its data comes from a presenter that Dagger injects. onAttach
 * injects the presenter before any view exists, and onCreateView binds the views and creates the
 * adapter. It then forwards refresh and load-more gestures to the presenter. The presenter is
 * subscribed only between onResume and onPause. It answers through showOrders, which replaces the
 * list, and appendOrders, which adds a page. Both keep only orders that pass the same status
 * filter.
 */
package com.bravevel.passenger.module.custom.lately;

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
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.module.vo.RouteVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LatelyOrderFragment extends BaseFragment implements LatelyOrderContract.LatelyOrderView {

    /**
     * Null until onAttach runs the injection, so nothing may call it before then.
     */
    @Inject
    LatelyOrderPresenter presenter;

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private LatelyOrderAdapter adapter;

    public static LatelyOrderFragment newInstance(Context context) {
        return new LatelyOrderFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lately_order, container, false);
        ButterKnife.bind(this, rootView);

        initRecyclerView();
        initRefreshListener();

        return rootView;
    }

    private void initRecyclerView() {
        // The adapter must exist before the presenter is subscribed in onResume, because both show
        // and append callbacks write into it.
        adapter = new LatelyOrderAdapter(getContext());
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
        // onAttach runs before onCreateView and onResume, so presenter is already set when the
        // refresh listener or subscribe first uses it.
        DaggerLatelyOrderComponent.builder()
                .appComponent(Application.getAppComponent())
                .latelyOrderModule(new LatelyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on every resume and unsubscribing on every pause limits presenter callbacks
        // to the time the fragment is in the foreground.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showOrders(RouteVO vo) {
        // The empty check counts orders before filtering. For example, a result with two
        // in-progress orders whose main status is neither 40 nor 90 gives 2 > 0. The list stays
        // visible and setData receives two empty lists instead of the empty layout being shown.
        if (vo.getOrderDoing().size() + vo.getOrderDone().size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
            return;
        }
        llEmpty.setVisibility(View.GONE);
        refreshView.setVisibility(View.VISIBLE);
        // A full refresh starts a new paging run, so a "no more" state left by an earlier
        // appendOrders is cleared here.
        refreshView.setNoMore(false);
        List<OrderVO> orderDoing = vo.getOrderDoing();
        List<OrderVO> orderDone = vo.getOrderDone();

        List<OrderVO> orderDoing1=new ArrayList<>();
        List<OrderVO> orderDone1=new ArrayList<>();
        // An order is kept if its main status is 40, or if its main status is 90 and its sub
        // status is 90301. Every other order is dropped. The finished list below uses the same
        // rule.
        for (int i = 0; i <orderDoing.size() ; i++) {
            int mainStatus = orderDoing.get(i).getMainStatus();
            int subStatus = orderDoing.get(i).getSubStatus();
            if (mainStatus==40){
                orderDoing1.add(orderDoing.get(i));
            }else if (mainStatus==90&&subStatus==90301){
                orderDoing1.add(orderDoing.get(i));
            }
        }
        for (int i = 0; i <orderDone.size() ; i++) {
            int mainStatus = orderDone.get(i).getMainStatus();
            int subStatus = orderDone.get(i).getSubStatus();
            if (mainStatus==40){
                orderDone1.add(orderDone.get(i));
            }else if (mainStatus==90&&subStatus==90301){
                orderDone1.add(orderDone.get(i));
            }
        }

        adapter.setData(orderDoing1, orderDone1);
    }

    @Override
    public void appendOrders(RouteVO vo) {
        // An empty page ends paging. As in showOrders, this counts orders before filtering, so a
        // page whose orders are all filtered out still keeps load-more enabled and appends
        // nothing.
        if (vo.getOrderDoing().size() + vo.getOrderDone().size() <= 0) {
            refreshView.setNoMore(true);
            return;
        }
        refreshView.setNoMore(false);
        List<OrderVO> orderDoing = vo.getOrderDoing();
        List<OrderVO> orderDone = vo.getOrderDone();

        List<OrderVO> orderDoing1=new ArrayList<>();
        List<OrderVO> orderDone1=new ArrayList<>();
        for (int i = 0; i <orderDoing.size() ; i++) {
            int mainStatus = orderDoing.get(i).getMainStatus();
            int subStatus = orderDoing.get(i).getSubStatus();
            if (mainStatus==40){
                orderDoing1.add(orderDoing.get(i));
            }else if (mainStatus==90&&subStatus==90301){
                orderDoing1.add(orderDoing.get(i));
            }
        }
        for (int i = 0; i <orderDone.size() ; i++) {
            int mainStatus = orderDone.get(i).getMainStatus();
            int subStatus = orderDone.get(i).getSubStatus();
            if (mainStatus==40){
                orderDone1.add(orderDone.get(i));
            }else if (mainStatus==90&&subStatus==90301){
                orderDone1.add(orderDone.get(i));
            }
        }

        // Unlike setData in showOrders, this adds to the rows already in the adapter.
        adapter.addData(orderDoing1, orderDone1);
    }

    /**
     * These three overrides only call through to the superclass; the presenter's lifetime is tied
     * to resume and pause instead.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
