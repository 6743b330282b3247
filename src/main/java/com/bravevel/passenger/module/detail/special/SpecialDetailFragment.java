/*
 * Hosts the special-car order detail screen and acts as the view side for SpecialDetailPresenter.
 * The presenter pushes a state through showStatus, then driver and order data through
 * setDriverInfo and setOrderInfo, and each is routed to the panel holder that matches the stored
 * state. Dagger injection in onAttach supplies the presenter before onCreateView builds the
 * holders and calls presenter.register. onResume and onPause start and stop the presenter, and
 * onDestroy unregisters both it and the EventBus subscription. EventBus events drive coupon-aware
 * showShare calls and a microphone permission request, and payment callbacks forward each chosen
 * method to the presenter or launch Alipay or WeChat payment.
 */
package com.bravevel.passenger.module.detail.special;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.pay.PayManager;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.constant.WechatPay;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.event.EventUtils;
import com.bravevel.passenger.module.detail.OrderDetailState;
import com.bravevel.passenger.module.needhelp.NeedHelpActivity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.view.dialog.BaseDialog;

import java.sql.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen. Exactly one of four panels is visible, chosen by OrderDetailState, and all four
 * share one presenter.
 */
public class SpecialDetailFragment extends NetworkAwareFragment implements SpecialDetailContract.Presenter {
    /**
     * Filled only from the fl_detail_header subview in onCreateView.
     */
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tx_head_title)
    TextView  mTvHeadTitle;

    @Inject
    SpecialDetailPresenter presenter;
    @Inject
    PreferenceHelper       utils;

    private SpecialDetailHolder          comeOverHolder;
    private SpecialDetailPayHolder       payHolder;
    private SpecialDetailCompletedHolder completedHolder;
    private SpecialDetailCancelHolder    cancelHolder;
    /**
     * Holds the last value passed to showStatus. setDriverInfo and setOrderInfo switch on it, so
     * showStatus must be called first, or switching on a null enum throws NullPointerException.
     */
    private OrderDetailState             state;
    private String                       orderUuid;
    /**
     * Latest order from setOrderInfo. The coupon event handler reads its business and coupon
     * uuids, so it must be set before those events arrive.
     */
    private OrderVO                      order;
    /**
     * couponUuid holds the coupon chosen through event 100, and useCoupon records whether that
     * choice was non-null. useCoupon starts true, so before any choice is made, event 101 falls
     * back to the order's own coupon.
     */
    private String                       couponUuid;
    private boolean useCoupon = true;


    /**
     * The arguments are the only route by which carType and orderUuid reach onAttach, which reads
     * them without a null check, so the fragment must be created through this method.
     */
    public static SpecialDetailFragment newInstance(String carType,String orderUuid) {
        final Bundle args = new Bundle();
        final SpecialDetailFragment fragment = new SpecialDetailFragment();
        args.putString("CAR_TYPE", carType);
        args.putString("KEY_ORDER_UUID",orderUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_taxi_detail, container, false);

        // Only the header is bound here; the EventBus registration made here is undone in
        // onDestroy.
        ButterKnife.bind(this, view.findViewById(R.id.fl_detail_header));
        EventBus.getDefault().register(this);

        initHeader();
        // The holders are created before presenter.register(), and showStatus and setOrderInfo
        // dereference them.
        comeOverHolder = new SpecialDetailHolder(view.findViewById(R.id.rl_come_over), presenter, this);
        payHolder = new SpecialDetailPayHolder(view.findViewById(R.id.rl_taxi_paying), presenter, this);
        completedHolder = new SpecialDetailCompletedHolder(view.findViewById(R.id.rl_taxi_completed), presenter, this);
        cancelHolder = new SpecialDetailCancelHolder(view.findViewById(R.id.rl_taxi_cancel), presenter, this);
        presenter.register();

        return view;
    }


    private void initHeader() {
        mImgHeadLeft.setImageResource(R.drawable.nav_icon_back);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens in onAttach, which runs before onCreateView, so presenter and utils
        // are ready when the holders receive the presenter.
        SpecialDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .specialDetailModule(
                        new SpecialDetailModule(this))
                .build()
                .inject(this);

        Bundle args = getArguments();
        orderUuid = args.getString("KEY_ORDER_UUID");
        presenter.setOrderUuid(orderUuid);
        // The CAR_TYPE argument is the value that setUserUuid receives.
        presenter.setUserUuid(args.getString("CAR_TYPE"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayload payload) {
        // Event 100 carries the selected coupon uuid or null; null means no coupon, so useCoupon
        // becomes false and showShare gets an empty string. Event 101 reuses the earlier choice:
        // with no choice yet it sends the order's coupon, and after a null choice it sends an
        // empty string. For example, event 100 with "c1" followed by event 101 sends "c1" both
        // times.
        if (payload.getCode() == 100) {
            couponUuid = (String) payload.getData();
            useCoupon = couponUuid != null;
            presenter.showShare(order.getEntBusiUuid(),orderUuid,couponUuid == null ? "" : couponUuid);
        }else if(payload.getCode() == 101) {
            if (useCoupon) {
                if (couponUuid != null) {
                    presenter.showShare(order.getEntBusiUuid(),orderUuid,couponUuid);
                }else {
                    presenter.showShare(order.getEntBusiUuid(),orderUuid,order.getCouponUuid() == null ? "" : order.getCouponUuid());
                }
            }else {
                presenter.showShare(order.getEntBusiUuid(),orderUuid,"");
            }
        }
    }

    @Override
    public void showStatus(OrderDetailState state) {

        this.state = state;
        // COMPLETED and CANCELED also dismiss the pay dialog, so a payment sheet opened during
        // PAYING is closed when the order ends.
        switch (state) {
            case ON_GOING:
                comeOverHolder.setVisible(true);
                payHolder.setVisible(false);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(false);
                break;
            case PAYING:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(true);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(false);
                break;
            case COMPLETED:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(false);
                completedHolder.setVisible(true);
                cancelHolder.setVisible(false);
                payHolder.dismissDialog();
                break;
            case CANCELED:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(false);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(true);
                payHolder.dismissDialog();
                break;
        }
    }

    @Override
    public void setDriverInfo(DriverVO vo) {
        // CANCELED, and any state not listed, ignore driver data.
        switch (state) {
            case ON_GOING:
                comeOverHolder.setDriverInfo(vo);
                break;
            case PAYING:
                payHolder.setDriverInfo(vo);
                break;
            case COMPLETED:
                completedHolder.setDriver(vo);
                break;
            default:
                break;
        }
    }


    @Override
    public void setOrderInfo(OrderVO vo) {
        order = vo;

        switch (state) {
            case ON_GOING:
                // The back arrow is hidden from 20200 to 20500, which also stops
                // finishIfBackVisible from leaving.
                switch (vo.getSubStatus()) {
                    case 20100:
                        mTvHeadTitle.setText(R.string.come_over_title);
                        comeOverHolder.showRepliedState(
                                DateUtils.format(new Date(vo.getDepartTime()), "MM-dd HH:mm"));
                        mImgHeadLeft.setVisibility(View.VISIBLE);
                        break;
                    case 20200:
                        mTvHeadTitle.setText(R.string.come_over_title);
                        comeOverHolder.showComeOverState();
                        mImgHeadLeft.setVisibility(View.INVISIBLE);
                        break;
                    case 20300:
                        mTvHeadTitle.setText(R.string.arrived_title);
                        comeOverHolder.showArrivedState();
                        mImgHeadLeft.setVisibility(View.INVISIBLE);
                        break;
                    case 20400:
                    case 20500:
                        mTvHeadTitle.setText(R.string.ongoing_title);
                        comeOverHolder.showOnGoingState();
                        mImgHeadLeft.setVisibility(View.INVISIBLE);
                        break;
                    case 40200:
                        mTvHeadTitle.setText(R.string.complete_title);
                        mImgHeadLeft.setVisibility(View.VISIBLE);
                        break;
                }
                // Runs for every sub-status, including unlisted ones, which leave the title and
                // back arrow as they were.
                comeOverHolder.setOrderInfo(vo);
                break;

            case PAYING:
                mTvHeadTitle.setText(R.string.paying_title);
                payHolder.setOrderInfo(vo);
                mImgHeadLeft.setVisibility(View.VISIBLE);
                break;

            case COMPLETED:
                // Only 40100 and 40200 set a title here; the holder still receives every order and
                // chooses its own UI from the same sub-status.
                switch (vo.getSubStatus()) {
                    case 40100:
                        mTvHeadTitle.setText(R.string.evaluating_title);
                        break;
                    case 40200:
                        mTvHeadTitle.setText(R.string.completed_title);
                        break;
                }
                Log.v("SpecialDetailFragment", "setOrderInfo COMPLETED recordUrl"
                        + ", vo.getSubStatus()=" + vo.getSubStatus()
                        + ", voice=" + (vo.getComment() == null ? null : vo.getComment().getVoice()));
                completedHolder.setOrder(vo);
                mImgHeadLeft.setVisibility(View.VISIBLE);
                break;
            case CANCELED:
                // order is the value just stored from vo. Sub-status 90301 picks the closed title,
                // and any other value picks the canceled one.
                mTvHeadTitle.setText(order.getSubStatus() == 90301 ?
                        R.string.closed :
                        R.string.canceled);
                cancelHolder.bindOrder(vo);
                mImgHeadLeft.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void openNeedHelp(String id) {
        NeedHelpActivity.start(getContext(), id);
    }

    @Override
    public void onPaySelected(PayMethod payMethod, String uuid) {
        // Nothing happens while isFastClick returns true. Each of the four methods maps to its own
        // presenter call, and any other method is ignored.
        if (!isFastClick()) {
            if (payMethod == PayMethod.BALANCE_PAY) {
                presenter.showStatus(uuid);
            } else if (payMethod == PayMethod.ALI_PAY) {
                presenter.showMessage(uuid);
            } else if (payMethod == PayMethod.WECHAT_PAY) {
                presenter.showToast(uuid);
            } else if (payMethod == PayMethod.CASH_PAY) {
                presenter.showCompleted();
            }

        }
    }

    @Override
    public void onPaySuccess() {
        showMessage("支付成功");
        presenter.hideLoading();
        Log.v("SpecialDetailPresenter", "skipBalancePay 支付成功recordUrl");
    }

    @Override
    public void showFeeChanged() {
        showMessage("行程费用已更新");
    }

    @Override
    public void payByAlipay(String orderString) {
        PayManager.getInstance().startPay(getActivity(), orderString, 1);
    }

    @Override
    public void showWechatPay(WechatEntity wechatEntity) {
        WechatPay.getInstance(getContext()).pay(wechatEntity, 1);
    }

    @Override
    public void onEvaluationSuccess(String type, String recordUrl, String content) {
        showMessage(getString(R.string.eva_successe));

        mTvHeadTitle.setText(R.string.completed_title);
        completedHolder.onEvaluationSuccess(type, recordUrl, content);
    }



    @Override
    public void showCost(CostVO cost, String autoPayAmount) {
        // payHolder.dialog must already exist, because refresh is called on it with no null
        // check.
        payHolder.dialog.refresh(cost, autoPayAmount);
    }

    @Override
    public void showPayDialog(List<PayTypeEntity> entities, boolean autoPayEnabled) {
        payHolder.showPayDialog(entities, autoPayEnabled);
    }

    @Override
    public void dismissPayDialog() {
        payHolder.dismissDialog();
    }

    @Override
    public void showCashPay(CashPayEntity entity) {
        if (entity != null) {
            new ConfirmDialog(getContext(), entity.getTitle(), entity.getContent(), "我知道了")
                    .setConfirmListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onClick(BaseDialog dialog) {
                            dialog.close();
                        }
                    })
                    .show();
        }
    }

    /**
     * Back presses and outside taps cancel the dialog; confirming dismisses it and then calls
     * presenter.onPayStart.
     */
    void showCallPoliceDialog() {
        new TwoButtonDialog(getContext(), getString(R.string.call_police_dialog_title),
                getString(R.string.call_police_dialog_content),
                getString(R.string.cancel), getString(R.string.confirm))
                .setBackCancelable(true)
                .setOutsideCancelable(true)
                .setCancelListener(BaseDialog::dismiss)
                .setConfirmListener(this::closeOnConfirm)
                .show();
    }

    void closeOnConfirm(BaseDialog dialog) {
        dialog.dismiss();
        presenter.onPayStart();
    }

    @OnClick({R.id.img_head_left})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_head_left:
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    /**
     * Finishes the host only while the back arrow is VISIBLE, matching what tapping the arrow
     * does; an INVISIBLE arrow leaves the activity open.
     */
    public void finishIfBackVisible() {
        if (mImgHeadLeft.getVisibility() == View.VISIBLE) {
            getActivity().finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // presenter.start here and presenter.stop in onPause bracket the period in which the
        // fragment is resumed.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and the presenter.register call that were both made in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        presenter.unregister();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUtils eventUtils) {
            // Any EventUtils event, whatever it contains, triggers a RECORD_AUDIO permission
            // request with request code 10000.
            requestPermissions(new String[]{
                    Manifest.permission.RECORD_AUDIO}, 10000);
    }
}
