/*
 * Lists trips the passenger can invoice, lets the user tick them, and moves on to invoice details.
 * After injection in onAttach, onCreateView reads the passenger's invoice balance, binds the
 * views, wires the list and refresh callbacks and asks the presenter for the first page. The
 * presenter sends pages back through showRefreshData and showLoadMoreData. Selection is kept in
 * the adapter's checked map, and each change updates the total, the select-all box and whether
 * next is enabled against invoiceBalance. onViewClicked checks the minimum amount before starting
 * InvoiceInfoActivity.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.wallet.invoice.invoiceinfo.InvoiceInfoActivity;
import com.bravevel.passenger.module.wallet.invoice.routeinvoice.adapter.RouteInvoiceAdapter;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;
import javax.inject.Inject;

public class RouteInvoiceFragment extends NetworkAwareFragment implements RouteInvoiceContract.RouteInvoiceView {

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_total_invoice_money)
    TextView tvTotalInvoiceMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.head_view)
    HeadView headView;
    private RouteInvoiceAdapter adapter;
    private PassengerEntity passenger;
    /**
     * This is the upper bound for the selected total, taken from the passenger when one is
     * present. Without a passenger it stays 0, so any positive selection counts as over the limit
     * and next stays disabled.
     */
    private double invoiceBalance;
    /**
     * Stays false until the first page is shown; later refreshes use it to clear the previous
     * selection.
     */
    private boolean loaded;
    /**
     * These defaults appear in the statement text when system config gives no value. Config
     * strings replace them through Double.valueOf, which throws NumberFormatException on a
     * non-numeric string.
     */
    private double freeShippingAmount = 300;
    private double lowestAmount = 50;

    public static RouteInvoiceFragment newInstance(PassengerEntity passenger) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_PASSENGER_ENTITY", passenger);
        RouteInvoiceFragment fragment = new RouteInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    RouteInvoicePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_route_invoice, container, false);
        // The key matches the one written by newInstance.
        passenger = (PassengerEntity) getArguments().getSerializable("KEY_PASSENGER_ENTITY");
        if (passenger != null) {
            invoiceBalance = passenger.getInvoiceBalance();
        }
        ButterKnife.bind(this, rootView);
        setupViews();
        setupRefresh();
        // The presenter must already be set here; onAttach runs before onCreateView, so injection
        // is done by this point.
        presenter.loadFirstPage();
        return rootView;
    }

    private void setupViews() {
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                openInvoiceRule();
            }
        });
        if (SysConfigManager.getInstance().getConfig().getFreeShippingAmount() != null) {
            freeShippingAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getFreeShippingAmount());
        }
        if (SysConfigManager.getInstance().getConfig().getLowestAmount() != null) {
            lowestAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getLowestAmount());
        }
        // The doubles print with a decimal part, so the defaults read ￥50.0起开票，￥300.0起包邮.
        tvStatement.setText("￥" + lowestAmount + "起开票，￥" + freeShippingAmount + "起包邮");
        adapter = new RouteInvoiceAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
        // Item taps and select-all clicks both lead into the selection logic below, which keeps
        // the total within invoiceBalance.
        adapter.setOnItemClickListener((position, v, item) -> toggleItem(position, v, item));
        cbSelectAll.setOnClickListener(v -> toggleSelectAll(v));
    }

    final void openInvoiceRule() {
        H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
    }


    /**
     * Flips the tapped position's checked flag first, then tests the new total. Example: with a
     * balance of 100 and 80 already selected, checking a 30 fare gives 110 > 100, so the warning
     * shows and the flag is flipped back. Unchecking an item never enters that branch, because the
     * condition requires the position to be checked.
     */
    private void toggleItem(int position, View v, OrderInvoiceEntity item) {
        adapter.getCheckedItems().put(position, !adapter.getCheckedItems().get(position));
        // undo the selection when it pushes the total above the invoice balance
        if (isOverLimit(adapter.getTotalFare()) && adapter.getCheckedItems().get(position)) {
            showMessage("已超出可开票额度");
            // The flag is known to be true here, so this sets it back to false and restores the
            // state from before the tap.
            adapter.getCheckedItems().put(position, adapter.getCheckedItems().get(position) ? false : true);
        } else {
            adapter.notifyDataSetChanged();
            refreshTotal();
            updateNextButton(adapter.getTotalFare());
            syncSelectAllCheckbox();
        }


    }

    /**
     * Applies the checkbox state to every item. Unlike a single tap, an over-limit selection is
     * kept and only warned about, and updateNextButton then disables next. Example: with a balance
     * of 100 and items totalling 150, all items stay checked, the warning shows and next is
     * disabled.
     */
    private void toggleSelectAll(View v) {
        if (cbSelectAll.isChecked()) {
            adapter.selectAll();
        } else {
            adapter.clearSelection();
        }
        adapter.notifyDataSetChanged();
        refreshTotal();
        if (isOverLimit(adapter.getTotalFare())) {
            showMessage("已超出可开票额度，请手动选取");
        }
        updateNextButton(adapter.getTotalFare());
    }

    /**
     * The box is checked when every item is selected, and it is unchecked only if it is currently
     * checked.
     */
    private void syncSelectAllCheckbox() {

        if (adapter.isAllSelected()) {
            cbSelectAll.setChecked(true);
        } else if (cbSelectAll.isChecked()) {
            cbSelectAll.setChecked(false);
        }
    }

    private void refreshTotal() {
        // The total goes through formatRoundedMoneyOrZero, and the appended amount is coloured
        // app_red.
        TextStyler.from("开票总额 ").append("￥" + NumberFormatUtils.formatRoundedMoneyOrZero(adapter.getTotalFare()))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.app_red)).into(tvTotalInvoiceMoney);
    }

    private void updateNextButton(double totalFare) {
        // Next is enabled only for a total in the range (0, invoiceBalance]. With a balance of
        // 100, a total of 0 is disabled, 100 is enabled and 100.01 is disabled.
        tvNext.setEnabled(totalFare > 0 && totalFare <= invoiceBalance);
    }

    private boolean isOverLimit(double totalFare) {
        return totalFare > invoiceBalance;
    }

    private void setupRefresh() {
        // Pull-to-refresh and scrolling to the end are forwarded to the presenter's refresh and
        // loadMore.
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
        // Each attach builds a new component, passes this fragment as the view through the module
        // and fills the presenter field. This has to finish before onCreateView uses the
        // presenter.
        DaggerRouteInvoiceComponent.builder()
                .appComponent(Application.getAppComponent())
                .routeInvoiceModule(new RouteInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start and stop follow the fragment's resume and pause.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showRefreshData(ArrayList<OrderInvoiceEntity> data) {
        // On refreshes after the first page, the old selection is cleared and the total,
        // select-all box and next button are reset. This step is skipped for the first page.
        if (loaded) {
            adapter.clearSelection();
            refreshTotal();
            syncSelectAllCheckbox();
            updateNextButton(adapter.getTotalFare());
        }
        loaded = true;
        // An empty result hides the count bar and the list and shows the empty view; the adapter's
        // data is not replaced in this branch.
        if (data.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.GONE);
            refreshView.setVisibility(View.GONE);
        } else {
            llCount.setVisibility(View.VISIBLE);
            adapter.setAll(data);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // Resets the no-more-data flag so load-more works again after a refresh.
            refreshView.setNoMoreData(false);
        }
    }

    @Override
    public void showLoadMoreData(ArrayList<OrderInvoiceEntity> data) {
        // An empty page marks the end of the data, so the refresh view stops offering load-more.
        if (data.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
            refreshView.setNoMoreData(false);
            // The appended items start in the adapter's own state, so the total, the select-all
            // box and the next button are all rechecked.
            refreshTotal();
            syncSelectAllCheckbox();
            updateNextButton(adapter.getTotalFare());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Checks run in order: the empty selection first, then the minimum amount.
        if (this.adapter.getSelectedUuids().isEmpty()) {
            showMessage("请选择开票行程");
        } else {
            // The minimum is read from config again here instead of using the field; for example,
            // a minimum of 50 with a total of 45 shows the message and returns.
            double lowestAmount = 50;
            if (SysConfigManager.getInstance().getConfig().getLowestAmount() != null) {
                lowestAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getLowestAmount());
            }
            if (lowestAmount > this.adapter.getTotalFare()) {
                showMessage("开票金额不能少于" + lowestAmount + "元");
                return;
            }
            // Hands the selected uuids, the fixed argument 1, the total fare and the passenger to
            // InvoiceInfoActivity.
            InvoiceInfoActivity.start(getActivity(), this.adapter.getSelectedUuids(), 1, this.adapter.getTotalFare(), passenger);
        }
    }
}
