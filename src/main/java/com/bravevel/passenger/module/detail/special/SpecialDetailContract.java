/*
 * Declares the two interfaces the special-order detail screen is split across. Presenter, which
 * extends LoadingView over View, carries calls that show status, cost, driver and order info, pay
 * dialogs and pay results, and it returns a Context. View, which extends Lifecycle, carries
 * display calls: status text, route, files, sharing, messages, toasts, map refresh, help, and the
 * completed and cancelled states. SpecialDetailModule provides a Presenter, and PresenterFactory
 * passes a Presenter as the first argument of SpecialDetailPresenter.
 */
package com.bravevel.passenger.module.detail.special;

import android.content.Context;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.module.detail.OrderDetailState;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.OrderVO;

import java.io.File;
import java.util.List;

public interface SpecialDetailContract {

    interface Presenter extends LoadingView<View> {


        void openNeedHelp(String orderUuid);

        /**
         * Receives the pay method and order number the pay dialog confirms, the same pair
         * DialogCallbackA forwards to the fragment.
         */
        void onPaySelected(PayMethod method, String orderNo);

        void showCashPay(CashPayEntity cashPayEntity);

        void showWechatPay(WechatEntity wechatPay);

        void showStatus(OrderDetailState order);

        void showCost(CostVO cost, String couponUuid);

        void setDriverInfo(DriverVO driverVO);

        void setOrderInfo(OrderVO detailVO);

        void onEvaluationSuccess(String type, String recordUrl, String content);


        void showPayDialog(List<PayTypeEntity> list, boolean evaluateFinish);

        void dismissPayDialog();

        void onPaySuccess();

        void payByAlipay(String orderString);

        void showFeeChanged();


        Context getContext();
    }

    interface View extends Lifecycle {

        void showStatus(String status);

        void showRoute(String start, LocationVO startLocationVO, LocationVO endLocationVO);

        void showFile(String document, String name, File file);

        void showShare(String tencentUuid, String orderNo, String msg);

        void showMessage(String message);

        void hideLoading();

        void showToast(String message);

        void refreshMapState();

        void needHelp();

        void showCompleted();

        void showCancel();

        void onPayStart();


    }
}
