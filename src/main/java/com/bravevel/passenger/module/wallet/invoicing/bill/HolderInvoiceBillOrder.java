/*
 * Drives the list of trips included in an invoice on the bill screen. It binds a refreshable list
 * and an empty-state view, sends refresh and load-more requests to the presenter, and displays the
 * pages the presenter returns through showList and appendList. Unlike the history list, it has no
 * once-only flag, so it refreshes every time it becomes visible.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.module.wallet.invoice.routeinvoice.adapter.RouteInvoiceAdapter;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;

public class HolderInvoiceBillOrder {

    private InvoiceBillPresenter presenter;
    private InvoiceBillFragment fragment;
    private final View rootView;
    private RouteInvoiceAdapter adapter;

    @BindView(R.id.refresh_view_invoice_bill)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty_invoice_bill)
    LinearLayout llEmpty;

    public HolderInvoiceBillOrder(View rootView, InvoiceBillPresenter presenter, InvoiceBillFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, this.rootView);
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        // Reuses the trip adapter of the route invoice page, so a change there also affects this
        // list.
        adapter = new RouteInvoiceAdapter(fragment.getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initListeners() {
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshBillOrders();
            }

            @Override
            public void onLoadMore() {
                // 加载更多数据
                presenter.loadMoreBillOrders();
            }
        });

    }

    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Refresh is requested on every show, so returning to this page always reloads it.
            presenter.refreshBillOrders();
        }
    }

    public void showList(ArrayList<OrderInvoiceEntity> list) {
        // An empty first page switches to the empty state; otherwise the adapter's contents are
        // replaced and load-more is turned back on.
        if (list.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            adapter.setAll(list);
            adapter.notifyDataSetChanged();

            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setNoMoreData(false);
        }

    }

    public void appendList(ArrayList<OrderInvoiceEntity> list) {
        // An empty further page tells the list that no more data exists, which stops load-more
        // until the next showList resets it.
        if (list.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            adapter.addAll(list);
            adapter.notifyDataSetChanged();

            refreshView.setNoMoreData(false);
        }
    }
}
