/*
 * Lets the user compose a short message to the driver by tapping preset tags in a three-column
 * grid. Selected tags are joined into the content text within a 20-character budget. onAttach
 * injects the presenter, onResume and onPause start and stop it, and the presenter loads tags and
 * hands them back through showTags. The send button passes the content text to the presenter and
 * closes the activity. Which tags are selected lives in TagAdapter's static selectedPositions,
 * which this class reads and writes directly.
 */
package com.bravevel.passenger.module.sendword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.sendword.tag.TagAdapter;
import com.bravevel.passenger.module.vo.TagVO;
import com.bravevel.passenger.widget.HeadView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SendwordFragment extends NetworkAwareFragment implements SendwordContract.View2 {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    private TagAdapter tagAdapter;
    @Inject
    SendwordPresenter presenter;
    @BindView(R.id.tv_content)
    TextView tvContent;
    // Characters still allowed in the message
    private int remainingCount = 20;

    public SendwordFragment() {
    }

    /**
     * Despite its name, this only builds a fragment with an empty argument Bundle.
     */
    public static SendwordFragment registerNetworkReceiver() {

        Bundle args = new Bundle();

        SendwordFragment fragment = new SendwordFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sendword, container, false);
        ButterKnife.bind(this, rootView);
        // Must run after ButterKnife.bind, because it uses rvMoney, which is only set by binding.
        unregisterNetworkReceiver();

        headView.findViewById(R.id.tx_head_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick(v);
            }
        });


        return rootView;
    }

    private void onSendClick(View v) {
        // Sends whatever tvContent shows, which is the sendword_to_driver placeholder when no tag
        // is selected.
        presenter.setContent(tvContent.getText().toString());
        getActivity().finish();
    }

    /**
     * Despite its name, this sets up the tag grid: a three-column layout, the adapter, and the tap
     * handler.
     */
    private void unregisterNetworkReceiver() {
        tagAdapter = new TagAdapter(getContext());
        rvMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMoney.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object o) {
                onTagClicked(position, view, (TagVO) o);
            }
        });
    }

    /**
     * Deselecting is always allowed, while selecting only goes ahead if the tag fits the remaining
     * budget from the last updateContent. Example: with 5 left, a 6-character tag shows the
     * more_than_length toast and nothing changes.
     */
    private void onTagClicked(int position, View view, TagVO o) {
        if (TagAdapter.getSelectedPositions().get(position)) {
            TagAdapter.getSelectedPositions().put(position, false);
        } else {
            if (remainingCount < o.getTagName().length()) {
                showToast(R.string.more_than_length);
                return;
            }
            TagAdapter.getSelectedPositions().put(position, true);
        }

        tagAdapter.notifyDataSetChanged();
        updateContent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach means the presenter is set before onCreateView and onResume use
        // it.
        DaggerSendwordComponent.builder()
                .commonComponent(Application.getAppComponent())
                .sendwordModule(new SendwordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new tag load; onPause stops the presenter again.
        presenter.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showTags(List<TagVO> data) {
        tagAdapter.setData(data);
    }

    /**
     * Recomputes from scratch in list order: the budget starts at 20 and each selected tag's
     * length is subtracted. Example: selected tags of 3 and 5 characters give content of both
     * joined and a count of 12. Length counts UTF-16 units.
     */
    private void updateContent() {
        remainingCount = 20;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tagAdapter.getData().size(); i++) {
            if (TagAdapter.getSelectedPositions().get(i)) {
                sb.append(tagAdapter.getData().get(i).getTagName());
                remainingCount -= tagAdapter.getData().get(i).getTagName().length();
            }
        }
        // Both branches show the count; they differ only in content, and with no selection the
        // placeholder text and 20 are shown.
        if (!sb.toString().isEmpty()) {
            tvNums.setText(String.format(Locale.CHINA, "%d", remainingCount));
            tvContent.setText(sb.toString());
        } else {
            tvContent.setText(getString(R.string.sendword_to_driver));
            tvNums.setText(String.format(Locale.CHINA, "%d", remainingCount));
        }

    }
}
