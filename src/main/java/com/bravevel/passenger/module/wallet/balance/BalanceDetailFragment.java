/*
 * Shows the balance history as a pull-to-refresh, load-more list and relays user gestures to
 * BalancePresenter. On attach it builds its Dagger component with itself as the view. onResume
 * starts the presenter, which loads the first page, and onPause stops it. Results come back
 * through showBalanceDetails, which fills the list or shows an empty placeholder, and through
 * appendBalanceDetails, which adds rows or marks the list as exhausted.
 */
package com.bravevel.passenger.module.wallet.balance;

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
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.passenger.module.wallet.balance.adapter.BalanceDetailAdapter;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class BalanceDetailFragment extends NetworkAwareFragment implements BalanceContract.BalanceContractView {
    /**
     * Set in onAttach by the component injection, so it is present before onResume calls start.
     */
    @Inject
    BalancePresenter presenter;
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private BalanceDetailAdapter adapter;

    public static BalanceDetailFragment newInstance() {
        Bundle args = new Bundle();

        BalanceDetailFragment fragment = new BalanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_balance_detail, container, false);
        // Binding must come before the init calls, because they dereference refreshView.
        ButterKnife.bind(this, this.rootView);
        this.initAdapter();
        this.initRefreshListener();
        return this.rootView;
    }

    private void initAdapter() {
        this.adapter = new BalanceDetailAdapter(this.getContext());
        this.refreshView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.refreshView.setAdapter(this.adapter);
    }

    /**
     * Pulling down reloads from page one, and reaching the end of the list asks for the next page.
     */
    private void initRefreshListener() {
        this.refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                BalanceDetailFragment.this.presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                BalanceDetailFragment.this.presenter.loadMore();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component and presenter are built on every attach. BalanceModule hands this
        // fragment to the presenter constructor as its view.
        DaggerBalanceDetailComponent.builder().appComponent(Application.getAppComponent()).balanceModule(new BalanceModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.stop();
    }

    @Override
    public void showBalanceDetails(ArrayList<BalanceDetailEntity> balanceDetails) {
        if (balanceDetails.size() <=0){
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        }else {
            adapter.setData(balanceDetails);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setNoMore(false);
        }
    }

    @Override
    public void appendBalanceDetails(ArrayList<BalanceDetailEntity> balanceDetails) {
        if (balanceDetails.size() <=0){
            refreshView.setNoMore(true);
        }else {
            adapter.addData(balanceDetails);
            adapter.notifyDataSetChanged();
            refreshView.setNoMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
