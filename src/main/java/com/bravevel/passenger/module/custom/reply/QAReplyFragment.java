/*
 * Shows a refreshable, paged list of QA replies for one CustomSelVO, acting as the view for
 * QAReplyContract. newInstance stores the VO and its uuid in the arguments. onCreateView binds the
 * views, attaches the adapter and hands the VO to the presenter, then routes pull-to-refresh and
 * load-more gestures to it. The presenter is injected in onAttach, before onCreateView uses it,
 * and runs between onResume and onPause. Results come back through showReplies, which replaces the
 * list or shows the empty state, and showMoreReplies, which appends a page or marks that no pages
 * remain.
 */
package com.bravevel.passenger.module.custom.reply;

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
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.passenger.module.vo.QAReplyVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class QAReplyFragment extends BaseFragment implements QAReplyContract.View {

    private View rootView;
    private static final String customSelKey = "KEY_CUSTOMSEL_VO" ;
    private static final String orderUuidKey = "KEY_ORDER_UUID" ;
    private static final String passengerUuidKey = "KEY_PASSENGER_UUID";
    private String orderUuid;
    @BindView(R.id.recycler_view_reply)
    ExRefreshView refreshView;
    @BindView(R.id.ll_reply_data)
    View llReplyData;
    @BindView(R.id.ll_reply_empty)
    LinearLayout llEmpty;

    @BindView(R.id.ll_reply_top_tip)
    LinearLayout llTopTip;

    private QAReplyAdapter adapter;

    @Inject
    QAReplyPresenter presenter;


    /**
     * customSelVO must not be null, because its uuid is copied into the arguments here.
     */
    public static QAReplyFragment newInstance(CustomSelVO customSelVO){
        QAReplyFragment fragment = new QAReplyFragment();
        Bundle args = new Bundle();
        args.putSerializable(customSelKey,customSelVO);
        args.putString(orderUuidKey, customSelVO.getUuid());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.bravevel.passenger.R.layout.fragment_qa_reply,container,false);
        // Binding must come before initData and initRefreshListener, since both use refreshView.
        ButterKnife.bind(this,rootView);
        initData();
        initRefreshListener();
        return rootView;
    }

    private void initData(){
        adapter = new QAReplyAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);

        orderUuid = getArguments().getString(orderUuidKey);
        CustomSelVO customSelVO = (CustomSelVO) getArguments().getSerializable(customSelKey);
        // presenter is already set here because onAttach runs before onCreateView.
        presenter.setCustomSel(customSelVO);
    }

    private void initRefreshListener(){
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                presenter.onLoadMore();
            }
        });
    }

    @Override
    public void onRefreshEnd() {
        // Stops the pull-to-refresh spinner once the presenter has finished a refresh.
        refreshView.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inject the presenter through the component
        DaggerQAReplyComponent.builder().appComponent(Application.getAppComponent())
                .module(new QAReplyModule(this))
                .build().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stop() in onPause, so the presenter works only while the fragment is in the
        // foreground.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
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
    public void showReplies(List<QAReplyVO> qaReplies) {
        // A null list changes nothing, so the current visibility and adapter rows stay as they
        // were.
        if (qaReplies != null) {
            // With an empty first page, the adapter keeps its old rows but they are hidden,
            // because llReplyData is set to GONE.
            if (qaReplies.size() <= 0) {
                llEmpty.setVisibility(View.VISIBLE);
                llReplyData.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                llReplyData.setVisibility(View.VISIBLE);
                // Clearing the end flag lets load-more fire again after a refresh, even if an
                // earlier page had marked the end.
                refreshView.setLoadMoreEnd(false);
                adapter.setData(qaReplies);
            }
        }
    }

    @Override
    public void showMoreReplies(List<QAReplyVO> qaReplies) {
        if (qaReplies != null) {
            // An empty extra page means no further pages, so the refresh view is told to stop
            // offering load-more.
            if (qaReplies.size() <= 0) {
                refreshView.setLoadMoreEnd(true);

            } else {
                refreshView.setLoadMoreEnd(false);
                adapter.addData(qaReplies);
            }
        }
    }

    @OnClick({R.id.tx_all_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_all_close:
                // The close button only hides the top tip; nothing here brings it back while the
                // view exists.
                llTopTip.setVisibility(View.GONE);
                break;
        }
    }
}
