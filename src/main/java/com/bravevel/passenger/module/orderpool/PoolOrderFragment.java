/*
 * Drives the detail screen for one carpool order, whose state is set by an injected presenter that
 * calls back through the view contract. The presenter first calls showViewType to pick one of five
 * holder sections, each built over its own layout subtree. It then sends order data through
 * setOrderInfo and showOrderDetail, which route by the stored viewType. That same viewType decides
 * whether pay dialogs and pay choices go to the paying holder or the waiting holder. onAttach must
 * inject and pass the order uuid before onCreateView builds the holders and signals the presenter.
 * The presenter subscribes on resume and unsubscribes on pause, while the EventBus registration
 * lasts from view creation to destroy.
 */
package com.bravevel.passenger.module.orderpool;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.R;
import com.bravevel.passenger.pay.PayManager;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.constant.PayType;
import com.bravevel.passenger.constant.WechatPay;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.event.MessageEvent;
import com.bravevel.passenger.event.PermissionEvent;
import com.bravevel.passenger.event.SocketEvent;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.module.detail.OrderViewType;
import com.bravevel.passenger.module.needhelp.NeedHelpActivity;
import com.bravevel.passenger.module.safecenter.SafeCenterActivity;
import com.bravevel.passenger.module.safecenter.SafeCenterType;
import com.bravevel.passenger.module.safecenter.liaison.LiaisonActivity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.service.socket.PushSystemMsg;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.view.dialog.LoadingDialog;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.SafeCenterDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.view.dialog.BaseDialog;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoolOrderFragment extends BaseFragment implements PoolOrderContract.PoolOrderView {

    /**
     * Injected in onAttach through OrderPoolModule(this), so the presenter gets this fragment as
     * its view; the same instance is handed to every holder.
     */
    @Inject
    PoolOrderCallback orderPresenter;

    @Inject
    PreferenceHelper utils;

    /**
     * Bound by ButterKnife only within the fl_detail_header subtree, not the whole root view.
     */
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tx_head_title)
    TextView mTvHeadTitle;

    /**
     * Null until showPhoneLoading runs, so dismissPhoneLoading must only follow it; each show
     * replaces the reference.
     */
    private LoadingDialog phoneLoadingDialog;

    private LoadingDialog pendingDialog;

    private String lastPhone;

    private HolderPoolGoing goingHolder;

    /**
     * Read from the arguments in onAttach; the safe-center alarm action passes it on.
     */
    private String orderUuid;

    /**
     * Stays ON_GOING until the presenter calls showViewType; data delivery and payment routing all
     * branch on it.
     */
    private OrderViewType viewType = OrderViewType.ON_GOING;


    private TwoButtonDialog cancelOrderDialog;

    /**
     * Holds only the latest pushed-message dialog, so dismissDialogs closes that one; an earlier
     * dialog replaced here stays open.
     */
    private ConfirmDialog socketDialog;
    private ConfirmDialog2 waitingChangeDialog;
    private boolean needRefresh = true;
    private boolean viewCreated = false;

    /**
     * The last order passed to setOrderInfo; the CANCELED branch and showPayGoldDialog read it.
     */
    private PoolOrderVO orderVO;
    /**
     * Kept so that repeated arrival updates do not stack dialogs; see showArriveDialog.
     */
    private ConfirmDialog2 arriveDialog;

    /**
     * The argument key must equal the one onAttach reads; both declare the same local constant.
     */
    public static PoolOrderFragment newInstance(String uuid) {
        Bundle args = new Bundle();
        PoolOrderFragment fragment = new PoolOrderFragment();
        final String KEY = "KEY_ORDER_UUID";
        args.putString(KEY, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so onResume can refresh it and updateSafeCenterInfo can change its settings while it is
     * open.
     */
    private SafeCenterDialog safeCenterDialog;
    private HolderPoolWait pollWaitHolder;
    private HolderPoolCompleted holderPoolCompleted;
    private HolderPoolCancel holderPoolCancel;
    private HolderPoolPay holderPoolPay;

    /**
     * Holders are built before onViewCreated and onViewReady because presenter callbacks such as
     * showViewType use them right away.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_poo_order_detail, container, false);
        ButterKnife.bind(this, rootView.findViewById(R.id.fl_detail_header));
        // Paired with the unregister in onDestroy, not with a view-destroy callback.
        EventBus.getDefault().register(this);
        initHeader();
        pollWaitHolder = new HolderPoolWait(rootView.findViewById(R.id.rl_pool_wait), orderPresenter, this);
        goingHolder = new HolderPoolGoing(rootView.findViewById(R.id.rl_pool_detail_lay), orderPresenter, this);
        holderPoolPay = new HolderPoolPay(rootView.findViewById(R.id.rl_pool_paying_lay), orderPresenter, this);
        holderPoolCompleted = new HolderPoolCompleted(rootView.findViewById(R.id.rl_pool_completed_lay), orderPresenter, this);
        holderPoolCancel = new HolderPoolCancel(rootView.findViewById(R.id.rl_pool_cancel_lay), orderPresenter, this);
        orderPresenter.onViewCreated();
        orderPresenter.onViewReady();
        viewCreated = true;
        return rootView;
    }

    private void initHeader() {
        mImgHeadLeft.setImageResource(R.drawable.nav_icon_back);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because orderPresenter is still null until inject returns.
        DaggerOrderPoolComponent.builder()
                .appComponent(Application.getAppComponent())
                .orderPoolModule(new OrderPoolModule(this))
                .build()
                .inject(this);
        // Null unless the fragment was made through newInstance, which would fail on the next
        // line.
        Bundle args = getArguments();
        final String KEY = "KEY_ORDER_UUID";
        orderUuid = args.getString(KEY);
        orderPresenter.setOrderUuid(orderUuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * Only type 901 is handled. It carries a PushSystemMsg that becomes a dialog unless isPopUps
     * is 2, so a value of 1 pops up and 2 is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        switch (event.type) {
            case 901:
                PushSystemMsg entity = (PushSystemMsg) event.obj;
                if (entity == null) return;
                int isPopUps = entity.getIsPopUps();
                if (isPopUps != 2) {
                    Log.v("", "SocketEvent detail fragment entity.getContent()" + entity.getContent());
                    socketDialog = new ConfirmDialog(getContext(), entity.getTypeStr(), entity.getContent(), getString(R.string.continue_know));
                    socketDialog.setConfirmListener(dialog -> dialog.close());
                    socketDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The type is stored before anything else so that later setOrderInfo or showOrderDetail calls
     * route to the right holder. Every section is hidden, then one is shown. States other than
     * PAYING also dismiss the pay dialog so it does not outlive the payment state.
     */
    @Override
    public void showViewType(OrderViewType type) {
        Log.v("PoolOrderFragment", "showViewType type=" + type);
        viewType = type;
        hideAllViews();
        switch (type) {
            case POOL_WAIT: //拼车等待
                pollWaitHolder.setVisible(true);
                holderPoolPay.dismissDialog();
                break;
            case ON_GOING: //拼车进行中
                goingHolder.setVisible(true);
                holderPoolPay.dismissDialog();
                break;
            case PAYING: //拼车支付中
                // The pay section is toggled through hidePanel(true) instead of setVisible;
                // hideAllViews passes false.
                holderPoolPay.hidePanel(true);
                break;
            case COMPLETED: //拼车已完成
                holderPoolCompleted.setVisible(true);
                holderPoolPay.dismissDialog();
                break;
            case CANCELED://已取消
                holderPoolCancel.setVisible(true);
                holderPoolPay.dismissDialog();
                break;
            default:
                break;
        }
    }

    private void hideAllViews() {
        pollWaitHolder.setVisible(false);
        goingHolder.setVisible(false);
        holderPoolPay.hidePanel(false);
        holderPoolCompleted.setVisible(false);
        holderPoolCancel.setVisible(false);
    }

    /**
     * Relies on showViewType having set viewType already; POOL_WAIT and CANCELED details are
     * ignored here.
     */
    @Override
    public void showOrderDetail(PoolOrderVO orderDetail) {
        // 拼车订单详情
        switch (viewType) {
            case ON_GOING:
                goingHolder.setDriverInfo2(orderDetail);
                break;
            case PAYING:
                holderPoolPay.setPayOrder(orderDetail);
                break;
            case COMPLETED:
                holderPoolCompleted.setDriverOrder(orderDetail);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the header title from viewType and subStatus. For example, ON_GOING with 20301 shows
     * the arrival dialog, sets the title and shows the arrived tip, and then setOrder runs. In
     * POOL_WAIT only 10300 binds the order into the wait holder; unmatched sub-statuses leave the
     * title as it was.
     */
    @Override
    public void setOrderInfo(PoolOrderVO orderDetail) {
        Log.v("", "setOrderInfo  mViewType=" + viewType);
        orderVO = orderDetail;

        switch (viewType) {
            case POOL_WAIT:
                switch (orderDetail.getSubStatus()) {
                    case 10100:
                        mTvHeadTitle.setText(R.string.paying_title);
                        break;
                    case 10300:
                        mTvHeadTitle.setText("等待车主接单");
                        pollWaitHolder.bindOrder(orderDetail);
                        break;
                }
                break;
            case ON_GOING:
                switch (orderDetail.getSubStatus()) {
                    case 20100:
                        mTvHeadTitle.setText(R.string.replied_title);
                        // The early departure value is taken as epoch milliseconds by the
                        // java.sql.Date constructor and formatted as month-day and hour:minute.
                        Date date = new Date(orderDetail.getDepartTimeEarly());
                        String dt = DateUtils.formatDate(date, "MM-dd HH:mm");
                        goingHolder.showRepliedTip(dt);
                        break;
                    case 20200:
                        mTvHeadTitle.setText(R.string.come_over_title);
                        goingHolder.showComeOverTip();
                        break;
                    case 20301:
                        // Called on every 20301 update; showArriveDialog itself avoids opening a
                        // second dialog while one is showing.
                        showArriveDialog();
                        mTvHeadTitle.setText("请确认上车");
                        goingHolder.showArrivedTip();
                        break;
                    case 20300:
                        mTvHeadTitle.setText(R.string.arrived_title);
                        goingHolder.showArrivedTip();
                        break;
                    case 20400:
                    case 20500:
                        mTvHeadTitle.setText(R.string.ongoing_title);
                        goingHolder.showOnGoingTip();
                        break;
                    case 40200://已完成
                        mTvHeadTitle.setText(R.string.complete_title);
                        break;
                    default:
                        break;
                }
                // Runs for every ON_GOING sub-status, including ones with no case above.
                goingHolder.setOrder(orderDetail);
                break;
            case PAYING:
                mTvHeadTitle.setText(R.string.paying_title);
                holderPoolPay.setOrder(orderDetail);
                break;
            case COMPLETED:

                switch (orderDetail.getSubStatus()) {
                    case 40100://未评价
                        mTvHeadTitle.setText(R.string.evaluating_title);
                        break;
                    case 40200://已完成
                        mTvHeadTitle.setText(R.string.completed_title);
                        break;
                    default:
                        break;
                }

                holderPoolCompleted.setOrderInfo(orderDetail);
                break;
            case CANCELED:
                // orderVO was just assigned orderDetail, so this is the same order; 90301 picks
                // the closed text and anything else the canceled text.
                mTvHeadTitle.setText(orderVO.getSubStatus() == 90301
                        ? R.string.closed : R.string.canceled);
                holderPoolCancel.showOrder(orderDetail);
                break;
            default:
                break;
        }
    }

    private void showArriveDialog() {
        // A new dialog is made only when none exists or the previous one is no longer showing.
        if (arriveDialog == null || !arriveDialog.isShowing()) {
            arriveDialog = new ConfirmDialog2(getContext(), "司机已经到达，请确认上车", "", "取消", "确认上车");
            arriveDialog.setCancelListener(this::onBoardingCancelled).setConfirmListener(this::onBoardingConfirmed).show();
        }
    }

    final void onBoardingConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        // Uses the presenter's uuid, not this fragment's field; both start from the same argument.
        orderPresenter.confirmBoarding(orderPresenter.getOrderUuid());
    }
    final void onBoardingCancelled(BaseDialog dialog) {
        dialog.dismiss();
        orderPresenter.rejectBoarding(orderPresenter.getOrderUuid());
    }

    @Override
    public void openNeedHelp(String uuid) {
        NeedHelpActivity.start(getContext(), uuid, 6);
    }

    /**
     * A selection is dropped when isFastClick reports true. In PAYING the type picks a presenter
     * payment call, in POOL_WAIT it goes to the wait holder, and any other view type ignores it.
     */
    @Override
    public void onPayTypeSelected(PayType payType, String orderUuid) {
        if(!isFastClick()) {
            Log.v("SpecialDetailPresenter", "skipPay showViewType type=" + payType);
            if (viewType == OrderViewType.PAYING){
                if (payType == PayType.BALANCE_PAY) {
                    orderPresenter.payByBalance(orderUuid);
                } else if (payType == PayType.ALI_PAY) {
                    orderPresenter.payByAli(orderUuid);
                } else if (payType == PayType.WECHAT_PAY) {
                    orderPresenter.payByWechat(orderUuid);
                } else if (payType == PayType.CASH_PAY) {
                    orderPresenter.payByCash();
                }
            } else if (viewType == OrderViewType.POOL_WAIT) {
                pollWaitHolder.onPaySelected(payType);
            }
        }
    }

    @Override
    public void onBalancePaySuccess() {
        toast("支付成功");
        Log.v("PoolOrderFragment", "skipBalancePay showViewType");
        // The order is refreshed before the success notice goes out.
        orderPresenter.refreshOrder();
        orderPresenter.notifyPaySuccess();
    }

    @Override
    public void showPayGoldDialog() {
        Log.v("PoolOrderFragment", "showPayGoldDialog ");
        final String activitySwitch = SysConfigManager.getInstance().getConfig().getActivitySwitch();
        if (!TextUtils.isEmpty(activitySwitch)) {
            Log.v("PoolOrderFragment", "showPayGoldDialog start" + " mPoolOrderVO=" + (orderVO == null ? "Null" :JSON.toJSONString(orderVO)));
        }
    }

    /**
     * Starts the Ali payment with the server's order string. In POOL_WAIT the wait holder is told
     * 2 as soon as startPay returns, while skipWechat passes 1 for the same channel that
     * updateWaitState forwards.
     */
    @Override
    public void skipAliPay(String orderInfo) {
        Log.v("PoolOrderFragment", "skipAliPay onPayWechatAddThank");
        PayManager.getInstance().startPay(getActivity(), orderInfo, 1);
        if (viewType == OrderViewType.POOL_WAIT) {
            pollWaitHolder.onPayResult(2);
        }
    }

    @Override
    public void skipWechat(WechatEntity response) {
        Log.v("PoolOrderFragment", "skipWechat onPayWechatAddThank");
        WechatPay.getInstance(getContext()).pay(response, 1);
        if (viewType == OrderViewType.POOL_WAIT) {
            pollWaitHolder.onPayResult(1);
        }
    }

    @Override
    public void showEvaluateSuccess(String value, String misc, String tag) {
        toast(getString(R.string.eva_successe));
        // The title goes straight to completed, without waiting for a fresh order from the
        // presenter.
        mTvHeadTitle.setText(R.string.completed_title);
        holderPoolCompleted.onEvaluateSuccess(value, misc, tag);
    }

    @Override
    public void showPhoneLoading() {
        phoneLoadingDialog = new LoadingDialog(getContext(), null, "隐私号码获取中...");
        phoneLoadingDialog.show();
    }

    @Override
    public void dismissPhoneLoading() {
        phoneLoadingDialog.close();
    }

    /**
     * Cancel, back and outside touches only close the dialog; confirm closes it and dials the
     * number.
     */
    @Override
    public void showPhoneDialog(String phoneNumber) {
        new ConfirmDialog2(getContext(), "号码获取成功", phoneNumber, "取消", "呼叫")
                .setCancelListener(PoolOrderFragment::dismissLoadingCallback)
                .setConfirmListener(dialog -> dialPhone(phoneNumber, dialog))
                .setOutsideCancelable(true)
                .setBackCancelable(true)
                .show();
    }

    /**
     * Static because it only closes the dialog it is given, so it works as a method-reference
     * listener.
     */
    static void dismissLoadingCallback(BaseDialog dialog) {
        dialog.close();
    }

    private void dialPhone(String phoneNumber, BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(getContext(), phoneNumber);
    }

    /**
     * diffTime is in milliseconds, and the tip shows only when it is at most 300000. For example,
     * diffTime 120000 at 10:00 gives now − 120000 + 300000, so 10:03. That time and the origin
     * address fill the string resource, formatted in the default time zone.
     */
    @Override
    public void showWaitingChangeDialog(PoolOrderVO poolOrderVO, int diffTime) {
        if (diffTime <= 300000) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String departTime = sdf.format(new java.util.Date(System.currentTimeMillis() - diffTime + 300000));
            Formatter formatter = new Formatter();
            final String cancelWaitingTip = formatter.format(this.getString(R.string.dialog_waiting_tip),
                    poolOrderVO.getOriginAddress(), departTime).toString();
            waitingChangeDialog = new ConfirmDialog2(getContext(), "订单变动", cancelWaitingTip, null, "我知道了");
            waitingChangeDialog.setConfirmListener(PoolOrderFragment::dismissWaitingCallback).setOutsideCancelable(true).show();
        }
    }

    static void dismissWaitingCallback(BaseDialog dialog) {
        dialog.close();
    }

    /**
     * Called from onPause; only the waiting-change and socket dialogs are closed, and the others
     * stay open.
     */
    @Override
    public void dismissDialogs() {
        if (waitingChangeDialog != null && waitingChangeDialog.isShowing()) {
            waitingChangeDialog.close();
        }

        Log.v("", "SocketEvent confirmDialog=" + socketDialog);
        if (socketDialog != null && socketDialog.isShowing()) {
            socketDialog.close();
        }
    }

    @Override
    public void showSafeCenterDialog(PassengerEntity entity) {
        // A null passenger shows nothing; each call makes a new dialog and replaces the stored
        // one.
        if (entity == null) {
            return;
        }
        safeCenterDialog = new SafeCenterDialog(getContext(), entity, this::onSafeCenterSubmit);
        safeCenterDialog.setOutsideCancelable(true);
        safeCenterDialog.show();
    }

    /**
     * Only the alarm action passes the order uuid. The enum ordinal is sent as an int, so
     * reordering SafeCenterType constants changes the values sent.
     */
    private void onSafeCenterSubmit(int type) {
        Log.v("", "SafeCenterDialog onSubmit type=" + type + ", orderId=" + orderUuid);
        Context context = getContext();
        switch (type) {
            case SafeCenterDialog.ACTION_URGENT:
                SafeCenterActivity.start(context, SafeCenterType.SAFE_BAOJING.ordinal(), orderUuid);
                break;
            case SafeCenterDialog.ACTION_MOBILE:
                SafeCenterActivity.start(context, SafeCenterType.SAFE_MOBILE.ordinal());
                break;
            case SafeCenterDialog.ACTION_CONTACTS:
                LiaisonActivity.start(context);
                break;
            case SafeCenterDialog.ACTION_LOCAL:
                SafeCenterActivity.start(context, SafeCenterType.SAFE_LOCAL.ordinal());
                break;
            default:
        }
    }

    @Override
    public void updateSafeCenterInfo(PassengerEntity entity) {
        // Does nothing until a safe-center dialog has been created.
        if (entity == null || safeCenterDialog == null) return;
        safeCenterDialog.updateSettingVisibility(entity.getRealTimeLocation(), entity.getPassContact());
    }

    @Override
    public void showPayInfo(CostVO costVO, String string) {
        // Reaches into the paying holder's dialog field directly, so that dialog must already
        // exist.
        holderPoolPay.dialog.setPayInfo(costVO, string);
    }

    /**
     * Routed by viewType in the same way as onPayTypeSelected; other states drop the list.
     */
    @Override
    public void showPayTypes(List<PayTypeEntity> payTypes, boolean showCash) {
        if (viewType == OrderViewType.PAYING) {
            holderPoolPay.showPayDialog(payTypes, showCash);
        } else if (viewType == OrderViewType.POOL_WAIT) {
            pollWaitHolder.showPayDialog(payTypes, showCash);
        }
    }

    @Override
    public void hidePayView() {
        holderPoolPay.dismissDialog();
    }

    @Override
    public void showCashPayDialog(CashPayEntity entity) {
        // A null entity shows nothing.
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

    void showCallPoliceDialog() {
        new ConfirmDialog2(getContext(), getString(R.string.call_police_dialog_title),
                getString(R.string.call_police_dialog_content), getString(R.string.cancel), getString(R.string.confirm))
                .setBackCancelable(true).setOutsideCancelable(true)
                .setCancelListener(dialog -> dialog.dismiss())
                .setConfirmListener(this::onCallPoliceConfirmed)
                .show();
    }

    /**
     * The dialog is dismissed before the presenter is asked to call the police.
     */
    final void onCallPoliceConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        orderPresenter.callPolice();
    }

    @OnClick({R.id.img_head_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_head_left:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * getActivity() is used without a check, so call this only while the fragment is attached.
     */
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Subscribes on every resume. The safe-center data is refreshed only while its dialog is
     * showing, so updateSafeCenterInfo can bring that open dialog up to date.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v("PoolOrderFragment", "onResume");
        orderPresenter.subscribe();
        if(safeCenterDialog != null && safeCenterDialog.isShowing()) {
            orderPresenter.refreshSafeCenter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("PoolOrderFragment", "onPause");
        // Undoes the subscription made in onResume, then closes the two tracked dialogs.
        orderPresenter.unsubscribe();
        dismissDialogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("PoolOrderFragment", "onDestroy");
        // Matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        orderPresenter.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 10000);
    }

    public void showCancelOrderDialog() {
        // The previous dialog is dismissed first so only one cancel dialog exists at a time.
        if (cancelOrderDialog != null) {
            cancelOrderDialog.dismiss();
        }
        cancelOrderDialog = new TwoButtonDialog(getContext(), "确认取消吗？",
                "顺路车主可能还没有看到你的订单，临近出发时间更容易被接单。",
                "再等等", "确认取消");
        cancelOrderDialog.setCancelListener(PoolOrderFragment::dismissCancelCallback)
                .setConfirmListener(this::onCancelOrderConfirmed)
                .setBackCancelable(true)
                .setOutsideCancelable(true)
                .show();
    }


    static void dismissCancelCallback(BaseDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Calls cancelOrder, while the driver-accepted tip below calls cancelTrip.
     */
    final void onCancelOrderConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        orderPresenter.cancelOrder(orderPresenter.getOrderUuid());
    }

    @Override
    public void closeIfActive() {
        // Guards against a detached fragment (null activity) and an activity that is already
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void showCancelOrderTip() {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(getContext(), "确认取消吗？", "1.司机已接单，每日只能取消3次，频繁取消订单将导致无法发单\n2.取消行程后， 预付款将会在1-3个工作日内原路退回", "再等等", "确认取消");
        confirmDialog.setCancelListener(PoolOrderFragment::dismissTipCallback)
                .setConfirmListener(this::onWaitCancelConfirmed)
                .setOutsideCancelable(true)
                .show();
        // Text colors are set after show(), on a dialog that is already visible.
        confirmDialog.setPositiveTextColor(R.color.app_blue);
        confirmDialog.setNegativeTextColor(R.color.text_aid_minor);
    }



    static void dismissTipCallback(BaseDialog dialog) {
        dialog.dismiss();
    }

    private void onWaitCancelConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        orderPresenter.cancelTrip(orderPresenter.getOrderUuid());
    }

    @Override
    public void refreshGoing() {
        goingHolder.locate();
    }

    @Override
    public void refreshWait() {
        pollWaitHolder.updateRedPacketTip();
    }

    /**
     * Both pay-click callbacks only reload the order; the new state then arrives through the
     * presenter.
     */
    @Override
    public void onPayClick() {
        orderPresenter.refreshOrder();
    }

    @Override
    public void onBalancePayClick() {
        orderPresenter.refreshOrder();
    }

    @Override
    public void refreshWaitView() {
        // Only the waiting holder has a pay dialog to react to here; other states ignore the call.
        if (viewType == OrderViewType.POOL_WAIT) {
            pollWaitHolder.onPayDialogClosed();
        }
    }

    @Override
    public void updateWaitState(int payType) {
        if (viewType == OrderViewType.POOL_WAIT) {
            pollWaitHolder.onPayResult(payType);
        }
    }
}
