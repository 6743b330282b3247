/*
 * Declares what the pool order screen offers to PoolOrderCallback: panel switching, order detail,
 * pay type and fare display, hand-offs to the Alipay and WeChat flows, the phone dialog, the
 * safety center dialog and messages.
 */
package com.bravevel.passenger.module.orderpool;

import android.content.Context;

import com.bravevel.passenger.constant.PayType;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.module.detail.OrderViewType;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;

import java.util.List;

public interface PoolOrderContract {

    interface PoolOrderView {
        Context getContext();

        void showMessage(String msg);

        void setTitleRes(int resId);

        /**
         * The presenter calls this only when the computed panel differs from the one shown before.
         */
        void showViewType(OrderViewType type);

        void showOrderDetail(PoolOrderVO orderDetail);

        void setOrderInfo(PoolOrderVO orderDetail);

        void openNeedHelp(String uuid);

        void onPayTypeSelected(PayType payType, String orderUuid);

        void onBalancePaySuccess();

        void showPayGoldDialog();

        /**
         * Receives the string that the pay request returns.
         */
        void skipAliPay(String orderInfo);

        void skipWechat(WechatEntity response);

        void showEvaluateSuccess(String value, String misc, String tag);

        void showPhoneLoading();

        void dismissPhoneLoading();

        void showPhoneDialog(String phoneNumber);

        void showWaitingChangeDialog(PoolOrderVO poolOrderVO, int diffTime);

        void dismissDialogs();

        void showSafeCenterDialog(PassengerEntity entity);

        void updateSafeCenterInfo(PassengerEntity entity);

        /**
         * Receives the fare as a CostVO together with the coupon remark taken from that CostVO.
         */
        void showPayInfo(CostVO costVO, String string);

        /**
         * showCash is false when called from startPay and true when called from loadPayTypes.
         */
        void showPayTypes(List<PayTypeEntity> payTypes, boolean showCash);

        void hidePayView();

        void showCashPayDialog(CashPayEntity entity);

        void closeIfActive();

        void showCancelOrderTip();

        void refreshGoing();

        void refreshWait();

        void onPayClick();

        void onBalancePayClick();

        void refreshWaitView();

        void updateWaitState(int payType);
    }
}
