/*
 * Shows a list of jackpot entries in a RecyclerView under a header with its divider line hidden.
 * onAttach injects the presenter, and onCreateView binds views and attaches an empty adapter.
 * onResume subscribes the presenter, which delivers data through showJackpots, and onPause
 * unsubscribes. There is no refresh, paging or empty layout here.
 */
package com.bravevel.passenger.module.award.jackpot;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.widget.HeadView;

import java.util.List;

/**
 * 奖池
 */

public class JackpotFragment extends BaseFragment implements JackpotContract.AwardView {
    @javax.inject.Inject
    JackpotPresenter presenter;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recycler_jackpot)
    RecyclerView recyclerJackpot;

    private JackpotAdapter adapter;

    /**
     * The arguments bundle is empty because the fragment needs no launch data.
     */
    public static JackpotFragment newInstance() {
        Bundle arguments = new Bundle();
        JackpotFragment fragment = new JackpotFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_jackpot, container, false);
        // Must run before initViews, which uses the bound header and list.
        ButterKnife.bind(this, rootView);
        initViews();//初始化view
        initListeners();//监听事件
        return rootView;
    }

    private void initViews() {
        hideHeadViewLine();

        adapter = new JackpotAdapter(getContext());
        // The adapter stays empty until showJackpots supplies entries.
        recyclerJackpot.setAdapter(adapter);

        recyclerJackpot.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void hideHeadViewLine() {
        headView.getViewLine().setVisibility(View.GONE);
    }

    private void initListeners() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so the presenter exists when onResume calls it.
        DaggerJackpotComponent
                .builder()
                .appComponent(Application.getAppComponent())
                .jackpotModule(new JackpotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("JackpotFragment", "onResume");
        // Subscribes on every resume and pairs with unsubscribe in onPause.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void showJackpots(List<JackPotEntity> jackpots) {
        // A null or empty list is ignored, so items already shown stay on screen.
        if (jackpots != null && jackpots.size() > 0) {
            adapter.setData(jackpots);
            Log.v("JackpotFragment", "setJackpotAll size=" + jackpots.size());
        }
    }
}
