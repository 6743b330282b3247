/*
 * Shows one message's title, push time and HTML content, taking the entity from its arguments.
 * newInstance stores the entity, and onAttach injects the presenter through
 * DaggerMessageDetailComponent. onCreateView inflates and binds the views before filling them.
 * onResume and onPause forward to the presenter's start and stop, which works because attach
 * always precedes resume, so the presenter is set by then.
 */
package com.bravevel.passenger.module.message.messagedetail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.utils.DateUtils;

import java.sql.Date;

/**
 * 消息详情
 */

public class MessageDetailFragment extends NetworkAwareFragment implements MessageDetailContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set by DaggerMessageDetailComponent in onAttach, with a new instance on each attach.
     */
    @Inject
    MessageDetailPresenter presenter;

    /**
     * Keeping the entity in arguments instead of a field lets it survive the fragment being
     * recreated from saved state.
     */
    public static MessageDetailFragment newInstance(ActivityCenterEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_PASSENGER_ENTITY", entity);
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message_detail, container, false);
        // getArguments is null when the fragment was not created through newInstance, in which
        // case this line throws.
        ActivityCenterEntity passengerEntity = (ActivityCenterEntity) getArguments().getSerializable("KEY_PASSENGER_ENTITY");
        // Binding has to run before showEntity, which writes to the bound TextViews.
        ButterKnife.bind(this, rootView);
        showEntity(passengerEntity);
        return rootView;
    }

    /**
     * 显示消息详情
     * @param passengerEntity
     */
    private void showEntity(ActivityCenterEntity passengerEntity) {
        // Without an entity, the layout's default texts stay in place.
        if (passengerEntity == null) {
            return;
        }
        // A null title keeps the layout's text instead of clearing it.
        if (passengerEntity.getTitle() != null) {
            tvTitle.setText(passengerEntity.getTitle());
        }

        // Uses the same pattern as the list row, so the list and detail times read alike.
        tvTime.setText(DateUtils.formatDate(new Date(passengerEntity.getPushTime()),"M月d日 HH:mm"));

        if (passengerEntity.getContent() != null) {
            //html 标签转成text
            if (Build.VERSION.SDK_INT >= 24) {
                tvContent.setText(Html.fromHtml(passengerEntity.getContent(), 0));
            } else {
                tvContent.setText(Html.fromHtml(passengerEntity.getContent()));
            }
        }

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Builds a new component on every attach. If Application.getAppComponent returns null,
        // applicationComponent throws NullPointerException.
        DaggerMessageDetailComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .module(new MessageDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume and is paired with stop on every pause.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
