/*
 * Drives the bill-history page of the wallet screen: it binds the page's header, refreshable list
 * and empty placeholder, and turns pull-to-refresh and load-more gestures into
 * presenter.refreshBills and presenter.loadMoreBills calls. Results come back through
 * MyWalletFragment, which passes a first page to showBills and later pages to appendBills. Each
 * time the page becomes visible it calls presenter.refreshBills.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.carpool.WalletBillEntity;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

/**
 * 出账记录
 */

public class HolderWalletBill {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private final View rootView;
    private final MyWalletPresenter presenter;
    private final MyWalletFragment fragment;
    private WalletBillAdapter adapter;

    public HolderWalletBill(View rootView, MyWalletPresenter presenter, MyWalletFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        // Order matters: the bound views must exist before setupViews uses them, and setupViews
        // must create adapter before setupListeners attaches the item listener to it.
        ButterKnife.bind(this, this.rootView);
        setupViews();
        setupListeners();
    }

    private void setupViews() {
        headView.getViewLine().setVisibility(View.GONE);
        adapter = new WalletBillAdapter(fragment.getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        refreshView.setAdapter(adapter);
        View headerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.header_wallet_view, null);
        adapter.addHeaderView(headerView);
    }

    private void setupListeners() {
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshBills();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreBills();
            }
        });
        adapter.setOnItemClickListener((type, view, entity) -> onItemClick(type, view, entity));
    }

    final void onItemClick(int type, View view, WalletBillEntity entity) {
        // Concatenating with an empty string makes a null origin address show as the text "null"
        // instead of throwing.
        fragment.toast(entity.getOriginAddress()+"");
    }


    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            presenter.refreshBills();
        }
    }

    public void showBills(List<WalletBillEntity> entities) {
        // Null and empty lists both take the placeholder branch, where the adapter keeps whatever
        // it held and is only hidden.
        if (entities != null && entities.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // Clears any end-of-list state left by an earlier appendBills, so load-more works
            // again after a refresh.
            refreshView.setNoMore(false);
            adapter.setAll(entities);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        }
    }

    public void appendBills(List<WalletBillEntity> entities) {
        if (entities != null && entities.size() > 0) {
            refreshView.setNoMore(false);
            adapter.addAll(entities);
        } else {
            // An empty or null page marks the end of the data; for example, a load-more that
            // returns zero rows stops further load-more requests.
            refreshView.setNoMore(true);
        }
    }


}
