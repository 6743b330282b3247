/*
 * Shows the user's invoice history as a paged list that can be refreshed or extended. onAttach
 * builds the component and receives the presenter. onCreateView binds the views and sets the
 * refresh listener, so pull-to-refresh calls loadFirstPage and load-more calls loadNextPage.
 * onResume and onPause start and stop the presenter. The presenter calls back into showInvoices
 * and showMoreInvoices, which switch between the list and the empty view and set the refresh
 * view's no-more-data flag.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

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
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.module.wallet.invoice.historyinvoice.adapter.HistoryInvoiceAdapter;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryInvoiceFragment extends NetworkAwareFragment implements HistoryInvoiceContract.View2{
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created in initViews and shared by both show methods: showInvoices replaces its items and
     * showMoreInvoices appends to them.
     */
    private HistoryInvoiceAdapter adapter;
    @Inject
    HistoryInvoicePresenter presenter;

    public static HistoryInvoiceFragment newInstance() {
        Bundle args = new Bundle();
        HistoryInvoiceFragment fragment = new HistoryInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history_invoice, container, false);

        // Binding must happen before initViews and initRefreshListener, because both use the bound
        // headView and refreshView.
        ButterKnife.bind(this,rootView);

        initViews();
        initRefreshListener();

        return rootView;
    }

    private void initViews(){
        headView.setOnRightClickListener(RightClickListener.create(this));
        adapter = new HistoryInvoiceAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    void showInvoiceRule(){
        // Opens the invoice rule page in H5Activity with the invoice value from the current
        // config; the header's right button reaches it through RightClickListener.
        H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
    }

    private void initRefreshListener(){
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection in onAttach comes before onCreateView and onResume, so presenter is set before
        // the refresh listener or start() uses it; each attach builds a new component and
        // presenter.
        DaggerHistoryInvoiceComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new HistoryInvoiceModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() requests page 1 every time, so each resume reloads the list from the beginning.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showInvoices(ArrayList<HistoryInvoiceEntity> invoices) {
        // invoices must be non-null, since size() is called on it. An empty first page hides the
        // list and shows llEmpty, and the adapter keeps its previous items.
        if(invoices.size()<=0){
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        }else{
            adapter.setAll(invoices);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // Clears the no-more-data flag, which an earlier empty next page may have set.
            refreshView.setNoMoreData(false);
        }
    }

    @Override
    public void showMoreInvoices(ArrayList<HistoryInvoiceEntity> invoices) {
        // An empty next page leaves the adapter untouched and only marks the end of the list.
        if(invoices.size()<=0){
            refreshView.setNoMoreData(true);
        }else {
            adapter.addAll(invoices);
            adapter.notifyDataSetChanged();
            refreshView.setNoMoreData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
