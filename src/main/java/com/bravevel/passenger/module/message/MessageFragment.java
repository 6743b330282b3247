/*
 * Shows the message list. onAttach builds a DaggerMessageComponent that injects the presenter, and
 * onCreateView binds the views and wires the adapter and the refresh view's pull and load-more
 * callbacks to that presenter. onResume and onPause start and stop the presenter. The presenter
 * answers through replaceList and appendList, which toggle the empty placeholder and the
 * no-more-data flag. Item clicks reach onItemClick through MessageItemClickListener.
 */
package com.bravevel.passenger.module.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.module.custom.feedbacklist.FeedbackListActivity;
import com.bravevel.passenger.module.message.adapter.MessageAdapter;
import com.bravevel.passenger.module.message.messagedetail.MessageDetailActivity;
import com.bravevel.passenger.module.needhelp.NeedHelpActivity;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends NetworkAwareFragment implements MessageContract.View2 {
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @Inject
    MessagePresenter presenter;

    private MessageAdapter adapter;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, rootView);
        // setupAdapter must run before bindListeners, because bindListeners registers the click
        // listener on the adapter that setupAdapter creates.
        setupAdapter();
        bindListeners();
        return rootView;

    }

    private void setupAdapter() {
        adapter = new MessageAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(MessageItemClickListener.create(this));
        // Pull-to-refresh reloads page 1, while load-more requests the presenter's current page.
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

    // Opens the link if the entry has one, otherwise the screen matching the entry type
    void onItemClick(int position, View v, ActivityCenterEntity entity) {
        // A non-empty link takes priority over the type, so a linked entry of any type opens the
        // web page titled with the app name.
        if (!TextUtils.isEmpty(entity.getLinkUrl())) {
            H5Activity.startWithTitle(getContext(), MessageFragment.this.getString(R.string.app_name), entity.getLinkUrl());
            return;
        }
        // Without a link, only types 1, 2 and 4 open a screen, and a click on any other type does
        // nothing.
        if (entity.getType() == 1) {
            MessageDetailActivity.start(getContext(), entity);
        } else if (entity.getType() == 2) {
            FeedbackListActivity.start(getContext());
        } else if (entity.getType() == 4) {
            NeedHelpActivity.start(getContext(), entity.getOrderUuid());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView and onResume use presenter. Each attach
        // builds a fresh component and a fresh presenter bound to this fragment as its view.
        DaggerMessageComponent.builder()
                .appComponent(Application.getAppComponent())
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void replaceList(List<ActivityCenterEntity> items) {
        // An empty result hides the list and shows the placeholder, leaving the adapter contents
        // untouched. A non-empty result also clears any no-more-data state left by an earlier
        // empty append.
        if (items.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setNoMoreData(false);
            adapter.setAll(items);
        }

    }

    @Override
    public void appendList(List<ActivityCenterEntity> items) {
        // An empty page sets the no-more-data flag, and any later non-empty page clears it again.
        if (items.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            refreshView.setNoMoreData(false);
            adapter.addAll(items);
        }

    }
}
