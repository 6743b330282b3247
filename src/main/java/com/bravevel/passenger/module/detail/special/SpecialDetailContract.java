package com.bravevel.passenger.module.detail.special;

import android.content.Context;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.module.detail.OrderState;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.OrderVO;

import java.io.File;
import java.util.List;

/**
 * Contract between the detail screen and its logic. The interface named Presenter is what
 * SpecialDetailPresenter receives as its view, through viewProvider.
 */
public interface SpecialDetailContract {

    interface Presenter extends LoadingView<View> {


        void loadDetail();

        void setPayMethod(PayMethod method, String orderNo);

        void showCashPay(CashPayEntity cashPayEntity);

        void showWechatPay(WechatEntity wechatPay);

        void showOrderState(OrderState order);

        void refreshPay(CostVO cost, String couponUuid);

        void setDriver(DriverVO driverVO);

        void setOrder(OrderVO detailVO);

        void evaluate(String orderUuid, String star, String content);


        /**
         * The evaluateFinish flag comes together with the pay-type list, so the dialog can depend
         * on whether the rating step is done.
         */
        void showPayDialog(List<PayTypeEntity> list, boolean evaluateFinish);

        void refresh();

        void cancelOrder(String reason);

        void callDriver(String mobile);


        Context getContext();
    }

    /**
     * View extends Lifecycle, so an implementer of this interface also takes part in lifecycle
     * callbacks.
     */
    interface View extends Lifecycle {

        void showStatus(String status);

        void showRoute(String start, LocationVO startLocationVO, LocationVO endLocationVO);

        void showFile(String document, String name, File file);

        void showShare(String tencentUuid, String orderNo, String msg);

        void showMessage(String message);

        void hideLoading();

        void showToast(String message);

        void dismissDialog();

        void showLoading();

        void showCompleted();

        void showCancel();

        void onPayStart();


    }
}
