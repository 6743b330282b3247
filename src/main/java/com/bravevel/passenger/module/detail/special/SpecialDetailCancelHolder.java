/*
 * Renders the canceled-order panel for SpecialDetailFragment: bindOrder fills the time, addresses,
 * who canceled, the cancel description and the reason, and onClick routes taps to the cancel-rules
 * web page, the presenter's needHelp, or the screen for entering a cancel reason. The order from
 * the last bindOrder is kept in a field and read by the click handlers. Visibility of the rules
 * link comes from a boolean resource and is set once at construction.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.DateUtils;

import java.sql.Date;

public class SpecialDetailCancelHolder {

    private final View rootView;
    private final SpecialDetailPresenter listener;
    private final SpecialDetailFragment fragment;

    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_cancel_origin_address)
    TextView mTvCancelOriginAddress;
    @BindView(R.id.tv_cancel_dest_address)
    TextView mTvCancelDestAddress;
    @BindView(R.id.tv_cancel_details)
    TextView mTvCancelDetails;
    @BindView(R.id.tv_cancel_rules)
    TextView mTvCancelRules;
    @BindView(R.id.tvCancelReason)
    TextView mTvCancelReason;
    @BindView(R.id.tvToSaveReason)
    TextView mTvToSaveReason;
    @BindView(R.id.tv_cancel_By)
    TextView tvCancelBy;


    private OrderVO order;

    public SpecialDetailCancelHolder(View rootView, SpecialDetailPresenter listener, SpecialDetailFragment fragment) {
        this.rootView = rootView;
        this.listener = listener;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);
        // Must follow ButterKnife.bind because it touches mTvCancelRules, which is null until
        // binding completes.
        updateRulesVisibility();
    }

    private void updateRulesVisibility() {
        mTvCancelRules.setVisibility(fragment.getResources().getBoolean(R.bool.app_config_show_cancel_rules)?View.VISIBLE:View.GONE);
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel_rules, R.id.tv_cancel_need_help, R.id.tvToSaveReason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_rules:
                // Without a loaded config the tap on the rules link is ignored.
                if (ConfigManager.getInstance().getConfig() != null) {
                    String url = ConfigManager.getInstance().getConfig().getCancelRule();
                    // The URL gets isDriver=1 and, when an order is bound, its orderUuid; for base
                    // u and uuid a1 the result is u?isDriver=1&orderUuid=a1.
                    H5Activity.start(fragment.getContext(), H5PageType.CANCEL_RULE, url + "?isDriver=1" + (order == null ? "" : ("&orderUuid=" + order.getUuid())));
                }
                break;
            case R.id.tv_cancel_need_help:
                listener.needHelp();
                break;
            case R.id.tvToSaveReason:
                // Unlike the rules case, order is not null-checked here, so this needs bindOrder
                // to have run first.
                CancelOrderReasonActivity.start(fragment.getContext(), order.getUuid(), order.getSubStatus());
                break;
        }
    }

    public void bindOrder(OrderVO order) {
        this.order = order;
        // The millisecond departTime is wrapped in a java.sql.Date and formatted with pattern
        // MM-dd HH:mm, that is month and day, then hour and minute.
        mTvCancelTime.setText(DateUtils.formatDate(new Date(order.getDepartTime()), "MM-dd HH:mm"));
        mTvCancelOriginAddress.setText(order.getOriginTitle());
        mTvCancelDestAddress.setText(order.getDestTitle());
        //取消提示
        tvCancelBy.setText(cancelObjectName(order) + (order.getSubStatus() == 90301 ? "关闭订单" : "取消订单"));

        // A null description leaves the view's visibility untouched, so it keeps whatever state
        // the layout or an earlier bind gave it.
        if (order.getCancelDescription() != null) {
            mTvCancelDetails.setVisibility(View.VISIBLE);
            mTvCancelDetails.setText(order.getCancelDescription());
        }

        String cancelReason = order.getCancelReason();
        // With no reason the save-reason button appears unless the sub-status is 90301; with a
        // reason, the reason is shown as text and the button hidden. For 90301 with no reason the
        // button keeps its prior visibility.
        if (cancelReason == null) {
            mTvCancelReason.setVisibility(View.GONE);
            if(order.getSubStatus() != 90301){
                mTvToSaveReason.setVisibility(View.VISIBLE);
            }
        } else {
            mTvToSaveReason.setVisibility(View.GONE);
            mTvCancelReason.setVisibility(View.VISIBLE);
            mTvCancelReason.setText(cancelReason);
        }

    }

    /**
     * Maps cancel object codes 1 to 4 to fixed labels; any other code returns an empty string, and
     * appending to the empty start just yields the label.
     */
    private String cancelObjectName(OrderVO order) {
        String cancelObjectName = "";
        switch (order.getCancelObject()) {
            case 1:
                cancelObjectName += "乘客";
                break;
            case 2:
                cancelObjectName += "司机";
                break;
            case 3:
                cancelObjectName += "客服";
                break;
            case 4:
                cancelObjectName += "系统";
                break;
        }
        return cancelObjectName;
    }
}
