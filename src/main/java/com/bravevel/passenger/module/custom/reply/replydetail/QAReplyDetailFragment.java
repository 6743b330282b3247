/*
 * Shows one reply's detail and its three-step progress timeline for the order uuid it is given.
 * newInstance stores the uuid in the arguments. onCreateView binds the views and asks the
 * presenter to loadDetail, and the presenter answers through showDetail, which fills in the texts
 * and reveals timeline steps according to the status. The presenter is injected in onAttach,
 * before onCreateView needs it, and is started in onResume and stopped in onPause.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.vo.ReplayDetailVO;
import com.bravevel.passenger.module.vo.RouteVO;
import com.bravevel.utils.DateUtils;

import java.util.Date;

import javax.inject.Inject;

public class QAReplyDetailFragment extends BaseFragment implements QAReplyDetailContract.View {
    private View rootView;
    private static final String orderUuidKey = "KEY_ORDER_UUID" ;
    private String orderUuid;
    @BindView(R.id.tv_reply_type)
    TextView tvType;

    @BindView(R.id.ll_reply_submit)
    View llSubmit;
    @BindView(R.id.tv_reply_start_time)
    TextView tvstartTime;

    @BindView(R.id.ll_reply_start)
    View llStart;
    @BindView(R.id.tv_reply_going_time)
    TextView tvGoningTime;

    @BindView(R.id.ll_reply_end)
    View llEnd;
    @BindView(R.id.tv_reply_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_reply_remark)
    TextView tvRemark;

    @BindView(R.id.ll_left_submit)
    LinearLayout llLeftSubmit;
    @BindView(R.id.tv_y_submit)
    View tvYSubmit;
    @BindView(R.id.ll_left_start)
    LinearLayout llLeftStart;
    @BindView(R.id.tv_y_start)
    View tvYStart;
    @BindView(R.id.ll_left_end)
    LinearLayout llLeftEnd;

    @Inject
    QAReplyDetailPresenter presenter;

    /**
     * orderUuid may be null, and it is stored as given.
     */
    public static QAReplyDetailFragment newInstance(String orderUuid){
        QAReplyDetailFragment fragment = new QAReplyDetailFragment();
        Bundle args = new Bundle();
        args.putString(orderUuidKey, orderUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_qareply_detail,container,false);
        ButterKnife.bind(this,rootView);
        initData();
        initListeners();
        // This local shadows the field of the same name that initData has just set.
        String orderUuid = getArguments().getString(orderUuidKey);
        // Called from onCreateView, so the detail is requested again each time the view is
        // rebuilt, for example after returning from the back stack.
        presenter.loadDetail(orderUuid);
        return rootView;
    }

    private void initData(){
        orderUuid = getArguments().getString(orderUuidKey);
    }

    private void initListeners() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inject the presenter through the component
        DaggerQAReplyDetailComponent.builder().appComponent(Application.getAppComponent())
                .module(new QAReplyDetailModule(this))
                .build().inject(this);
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

    /**
     * replayDetailVO must not be null; each of its getters is called here with no check.
     */
    @Override
    public void showDetail(ReplayDetailVO replayDetailVO) {
        tvType.setText(replayDetailVO.getReason());

        // The times are epoch milliseconds passed to Date; the pattern gives month and day with 月
        // and 日 and a 24-hour time, so 5 March at 14:07 shows as 3月5日 14:07.
        tvstartTime.setText(DateUtils.format(new Date(replayDetailVO.getCreateTime()),"M月d日 HH:mm"));
        tvGoningTime.setText(DateUtils.format(new Date(replayDetailVO.getStartTime()),"M月d日 HH:mm"));
        tvEndTime.setText(DateUtils.format(new Date(replayDetailVO.getUpdateTime()),"M月d日 HH:mm"));

        // An empty or null remark leaves tvRemark with whatever text it already has.
        if (!TextUtils.isEmpty(replayDetailVO.getRemark())){
            tvRemark.setText(replayDetailVO.getRemark());
        }
        // Status 1: submitted, 2: in progress, 3: finished
        switch (replayDetailVO.getStatus()){
            case 1:
                llSubmit.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.GONE);
                llEnd.setVisibility(View.GONE);

                llLeftSubmit.setVisibility(View.VISIBLE);
                tvYSubmit.setVisibility(View.GONE);
                llLeftStart.setVisibility(View.GONE);
                tvYStart.setVisibility(View.GONE);
                llLeftEnd.setVisibility(View.GONE);
                break;
            case 2:
                llSubmit.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.VISIBLE);
                llEnd.setVisibility(View.GONE);

                llLeftSubmit.setVisibility(View.VISIBLE);
                tvYSubmit.setVisibility(View.VISIBLE);
                llLeftStart.setVisibility(View.VISIBLE);
                tvYStart.setVisibility(View.GONE);
                llLeftEnd.setVisibility(View.GONE);
                break;
            case 3:
                llSubmit.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.VISIBLE);
                llEnd.setVisibility(View.VISIBLE);

                llLeftSubmit.setVisibility(View.VISIBLE);
                tvYSubmit.setVisibility(View.VISIBLE);
                llLeftStart.setVisibility(View.VISIBLE);
                tvYStart.setVisibility(View.VISIBLE);
                llLeftEnd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showRouteStart(RouteVO startPoint) {

    }

    @Override
    public void showRouteEnd(RouteVO endPoint) {

    }
}
