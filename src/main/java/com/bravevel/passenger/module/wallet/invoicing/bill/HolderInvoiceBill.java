/*
 * Drives the invoice-history list page inside the bill screen. It binds a refreshable list and an
 * empty-state view, sends pull-to-refresh and load-more to the presenter, and passes a tapped
 * record to the presenter so it can switch to the detail page. The presenter answers with showList
 * for a fresh first page and appendList for each further page. The first time the page is shown it
 * triggers a refresh, and later shows keep the list that is already loaded.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.module.wallet.invoice.historyinvoice.adapter.HistoryInvoiceAdapter;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;

public class HolderInvoiceBill {

    private InvoiceBillPresenter presenter;
    private InvoiceBillFragment fragment;
    private final View rootView;
    /**
     * True until the first setVisible(true), so the automatic refresh happens once per holder.
     */
    private boolean needLoad;
    private HistoryInvoiceAdapter adapter;

    @BindView(R.id.refresh_view_invoice_bill)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty_invoice_bill)
    LinearLayout llEmpty;

    public HolderInvoiceBill(View rootView, InvoiceBillPresenter presenter, InvoiceBillFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        // Binding has to come before initAdapter and initListeners, because both of them use
        // refreshView.
        ButterKnife.bind(this, this.rootView);
        this.needLoad = true;
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        adapter = new HistoryInvoiceAdapter(fragment.getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initListeners() {
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshInvoiceBills();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreInvoiceBills();
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }
  final void onItemClick(int position, View view, HistoryInvoiceEntity item) {
      Log.v("HolderInvoiceBill", "OnItemClick uuid=" + item.getUuid());
      // The tapped record travels with the page switch so the detail page can render it.
      presenter.switchPage(InvoiceBillPage.INVOICE_BILL_DETAIL, item);
  }
    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            if (needLoad) {
                this.needLoad = false;
                presenter.refreshInvoiceBills();
            }
        }
    }

    public void showList(ArrayList<HistoryInvoiceEntity> list) {
        // An empty first page hides the list and shows the empty state; the adapter keeps its
        // earlier items in that case.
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

    public void appendList(ArrayList<HistoryInvoiceEntity> list) {
        // An empty further page marks the end so the list stops asking for more; a non-empty one
        // turns loading back on.
        if (list.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            adapter.addAll(list);
            adapter.notifyDataSetChanged();

            refreshView.setNoMoreData(false);
        }
    }
}
