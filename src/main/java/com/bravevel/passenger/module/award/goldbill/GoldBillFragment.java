/*
 * Shows a gold balance and a paged list of bill entries, split into an add tab and a used tab.
 * onAttach injects the presenter, and onCreateView binds views, prints the balance from the
 * arguments and wires pull-to-refresh and load-more to the presenter. Each onResume subscribes the
 * presenter and reselects the add tab, which triggers a refresh. The presenter answers through
 * showBills for a fresh page or appendBills for the next one.
 */
package com.bravevel.passenger.module.award.goldbill;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.GoldBillEntity;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

/**
 * 金币账单
 */

public class GoldBillFragment extends BaseFragment implements GoldBillContract.AwardView {
    /**
     * Filled in onAttach, so it exists before onCreateView, the refresh listener or onResume use
     * it.
     */
    @javax.inject.Inject
    GoldBillPresenter presenter;


    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_gold_bill_count)
    TextView tvGoldCount;
    @BindView(R.id.tv_gold_tab_add)
    TextView tvTabAdd;
    @BindView(R.id.tv_gold_tab_used)
    TextView tvTabUsed;
    @BindView(R.id.ll_gold_list_lay)
    LinearLayout llGoldListLay;
    @BindView(R.id.recycler_gold_bill)
    ExRefreshView recyclerGoldBill;
    @BindView(R.id.ll_gold_no_bill)
    LinearLayout llGoldEmpty;


    private GoldBillAdapter adapter;

    /**
     * Read by the pull-to-refresh callback so a pull reloads the list currently shown; only
     * selectTab changes it.
     */
    private boolean addTabSelected = true;//选中增加状态还是削减状态

    /**
     * Stores the amount as a Serializable argument so it survives fragment recreation, matching
     * the cast in bindData.
     */
    public static GoldBillFragment newInstance(double goldCount) {
        Bundle arguments = new Bundle();
        GoldBillFragment fragment = new GoldBillFragment();
        arguments.putSerializable(GoldBillActivity.EXTRA_GOLD_COUNT, goldCount);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gold_bill, container, false);
        // Binding must run before bindData and setupRefresh, which use the bound views.
        ButterKnife.bind(this, rootView);
        bindData();
        setupRefresh();
        return rootView;
    }

    private void bindData() {
        initViews();
        // Same unboxing as in the activity: a missing argument throws NullPointerException.
        double goldCount = (double) getArguments()
                .getSerializable(GoldBillActivity.EXTRA_GOLD_COUNT);
        tvGoldCount.setText(NumberFormatUtils.formatMoney(goldCount));
    }

    private void initViews() {
        headView.getMainView().setBackground(null);
        headView.getViewLine().setVisibility(View.GONE);
        headView.getLeftView().setImageDrawable(getResources()
                .getDrawable(R.drawable.head_left_white));
        headView.getTitleView().setTextColor(getResources().getColor(R.color.app_white));

        // A new adapter is created each time the view is created; showBills and appendBills fill
        // it later.
        adapter = new GoldBillAdapter(getContext());
        recyclerGoldBill.setAdapter(adapter);
        recyclerGoldBill.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupRefresh() {

        recyclerGoldBill.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                Log.v("", "setRefreshListener onRefresh");
                // Passes the current tab so refresh reloads whichever list is on screen.
                presenter.refresh(addTabSelected);
                Log.v("", "setRefreshListener onRefresh end ================");
            }

            @Override
            public void onLoadMore() {
                Log.v("", "setRefreshListener onLoadMore");
                // loadMore takes no tab argument, so which list gets paged is left to the
                // presenter.
                presenter.loadMore();
                Log.v("", "setRefreshListener onLoadMore end ================");
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so injecting here makes the presenter ready before
        // any view code needs it.
        DaggerGoldBillComponent
                .builder()
                .appComponent(Application.getAppComponent())
                .goldBillModule(new GoldBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("GoldBillFragment", "onResume");
        presenter.subscribe();
        // Because this follows subscribe, each return to the screen starts on the add tab and
        // refreshes it, even if the used tab was shown before.
        selectTab(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so the presenter is subscribed only while the fragment
        // is resumed.
        presenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showBills(List<GoldBillEntity> bills, boolean isAdd) {
        // A null or empty first page shows the empty layout and hides the list without touching
        // the adapter.
        if (bills != null && bills.size() > 0) {
            llGoldListLay.setVisibility(View.VISIBLE);
            llGoldEmpty.setVisibility(View.GONE);

            // Clears any earlier end-of-data state so load-more works again for the new list.
            recyclerGoldBill.setNoMoreData(false);
            // The type is set before the rows so the adapter renders the new rows as the selected
            // tab's kind.
            adapter.setAddType(isAdd);
            adapter.setAll(bills);
        } else {//显示空白布局
            llGoldListLay.setVisibility(View.GONE);
            llGoldEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendBills(List<GoldBillEntity> bills, boolean isAdd) {
        // A non-empty page is appended to the existing rows; a null or empty page marks the end so
        // the view stops requesting more.
        if (bills != null && bills.size() > 0) {
            recyclerGoldBill.setNoMoreData(false);
            adapter.addAll(bills);
        } else {//没有更多了
            recyclerGoldBill.setNoMoreData(true);
        }
    }

    @OnClick({R.id.tv_gold_tab_add, R.id.tv_gold_tab_used})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gold_tab_add:
                selectTab(true);
                break;
            case R.id.tv_gold_tab_used:
                selectTab(false);
                break;
        }
    }

    /**
     * The refresh is requested first, then both tabs are cleared and one is set, so exactly one
     * tab shows as selected.
     */
    private void selectTab(boolean isSelectTabAdd) {
        addTabSelected = isSelectTabAdd;
        presenter.refresh(isSelectTabAdd);
        tvTabAdd.setSelected(false);
        tvTabUsed.setSelected(false);
        if (isSelectTabAdd) {
            tvTabAdd.setSelected(true);
        } else {
            tvTabUsed.setSelected(true);
        }
    }
}
