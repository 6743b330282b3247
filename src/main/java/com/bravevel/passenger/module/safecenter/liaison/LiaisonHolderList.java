/*
 * Manages the list panel: a vertical RecyclerView backed by LiaisonAdapter, the 110 banner text
 * and an add button that switches the presenter to the add state. Each time the panel becomes
 * visible it asks the presenter to reload, and the fragment pushes results in through showList or
 * appendList, both of which replace the adapter contents.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.LiaisonVO;
import com.bravevel.utils.TextStyler;

import java.util.List;

public class LiaisonHolderList {


    private final View rootView;
    private LiaisonPresenter presenter;
    private LiaisonFragment fragment;
    private LiaisonAdapter adapter;

    public LiaisonHolderList(View rootView, LiaisonPresenter presenter, LiaisonFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, this.rootView);
        setupRecycler();
        setupListeners();
    }

    @BindView(R.id.tv_list_top_110)
    TextView tvTop110;

    @BindView(R.id.recycle_liaison)
    RecyclerView mRecyclerView;

    private void setupRecycler() {
        adapter = new LiaisonAdapter(fragment, presenter);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        TextStyler.create("设置后仅在使用")
                .append("110")
                .color(fragment.getResources().getColor(R.color.app_red))
                .append("报警的紧急情况下，会主动短信通知紧急联系人")
                .into(this.tvTop110);
    }

    private void setupListeners() {

    }

    @OnClick({R.id.tv_add_persion})
    public void onClick(View view) {
        if (fragment.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_add_persion:
                presenter.setState(LiaisonState.LIAISON_ADD);
                break;
        }
    }

    /**
     * Each time the list becomes visible it calls presenter.loadList(), so returning from add or
     * modify refreshes the rows; hiding the panel does not load anything.
     */
    void setVisible(boolean visible) {
        this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) presenter.loadList();
    }

    public void showList(List<LiaisonVO> liaisonVOS) {
        // The list is dereferenced for the log, so it must be non-null;
        // LiaisonFragment.showLiaisons calls this only with a non-empty list.
        Log.v("LiaisonPresenter", " reqLiaisonList list=" + liaisonVOS.size());
        adapter.clear();
        adapter.addAll(liaisonVOS);
        adapter.refresh();
    }

    public void appendList(List<LiaisonVO> liaisonVOS) {
        // Null or empty input leaves the current rows untouched; any other list clears the adapter
        // and refills it rather than adding to it.
        if (liaisonVOS != null && liaisonVOS.size() > 0) {
            adapter.clear();
            adapter.addAll(liaisonVOS);
            adapter.refresh();
        }
    }
}
