/*
 * Shows two prize lists: a horizontal grand-prize strip, and a luck list that can be refreshed and
 * paged, both driven by an injected RankPresenter. onAttach builds the Dagger component and
 * injects the presenter before onCreateView hands that presenter to both adapters. The presenter
 * is subscribed in onResume and unsubscribed in onPause, and it pushes results back through the
 * view methods: showGrandList and showLuckList replace content, and appendLuckList adds a page.
 * Refresh and load-more gestures on the luck list go straight to the presenter.
 */
package com.bravevel.passenger.module.award.rank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.PrizeGrandEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

public class RankFragment extends BaseFragment implements RankContract.RankView {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_grand_list)
    LinearLayout llGrandList;
    @BindView(R.id.recycler_view_grand)
    RecyclerView recyclerGrand;
    @BindView(R.id.recycler_view_luck)
    ExRefreshView recyclerLuck;

    private RankGrandAdapter grandAdapter;
    private RankLuckAdapter luckAdapter;
    @Inject
    RankPresenter presenter;

    public static RankFragment newInstance() {
        Bundle arguments = new Bundle();
        RankFragment fragment = new RankFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        initRefreshListener();
        return rootView;
    }

    private void initViews() {
        initHeadView();
        grandAdapter = new RankGrandAdapter(getContext(), presenter);
        recyclerGrand.setAdapter(grandAdapter);
        recyclerGrand.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        luckAdapter = new RankLuckAdapter(getContext(), presenter);
        recyclerLuck.setAdapter(luckAdapter);
        recyclerLuck.setLayoutManager(new LinearLayoutManager(getContext()));
        // The switch is read only when the view is built, so a later config change shows only
        // after the view is created again.
        if (TextUtils.isEmpty(SysConfigManager.getInstance().getConfig().getPrizeDisplaySwitch())) {//为空则不展示 否则展示
            llGrandList.setVisibility(View.GONE);
        } else {
            llGrandList.setVisibility(View.VISIBLE);
        }
    }

    private void initHeadView() {
        headView.getViewLine().setVisibility(View.GONE);
    }

    private void initRefreshListener() {
        recyclerLuck.setRefreshListener(new RefreshListener() {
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
        // Injection must happen here, before onCreateView, because initViews passes presenter into
        // both adapters and would otherwise hand them null.
        DaggerRankComponent.builder()
                .appComponent(Application.getAppComponent())
                .rankModule(new RankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("RankFragment", "onResume");
        // Pairs with unsubscribe in onPause; each return to the foreground calls subscribe again.
        presenter.subscribe();
    }


    @Override
    public void showGrandList(List<PrizeGrandEntity> list) {
        // A null or empty list is ignored, so the grand strip keeps the items it last showed
        // instead of being cleared.
        if (list != null && list.size() > 0) grandAdapter.replaceAll(list);
    }

    @Override
    public void showLuckList(List<PrizeLuckEntity> list) {
        // setItems replaces the whole list, unlike addItems in appendLuckList. An empty first page
        // hides the luck list and marks it as having no more data, so load-more stops; a non-empty
        // page shows the list again and turns paging back on.
        if (list != null && list.size() > 0) {
            recyclerLuck.setVisibility(View.VISIBLE);
            recyclerLuck.setNoMoreData(false);
            luckAdapter.setItems(list);
        } else {
            recyclerLuck.setNoMoreData(true);
            recyclerLuck.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendLuckList(List<PrizeLuckEntity> list) {
        // An empty or null page ends paging; the pages already on screen stay.
        if (list != null && list.size() > 0) {
            recyclerLuck.setNoMoreData(false);
            luckAdapter.addItems(list);
        } else {
            recyclerLuck.setNoMoreData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter work while the fragment is not in the foreground; the matching subscribe
        // is in onResume.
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

}
