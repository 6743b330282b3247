/*
 * Pairs the recharge view with its presenter. The view shows recharge amounts and pay types and
 * reacts to payment outcomes. The presenter loads those lists and starts WeChat or Alipay
 * payments. RechargeFragment and RechargePresenter implement the two sides and call each other
 * only through these methods.
 */
package com.bravevel.passenger.module.wallet.recharge;

import android.content.Context;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;

import java.util.List;

public interface RechargeContract {
    interface View2 extends LoadingView<Presenter> {
        void start();

        Context getContext();

        void showRechargeItems(List<RechargeEntity> rechargeItems);

        void stop();

        void onPayCancelled();

        void showPayTypeItems(List<PayTypeEntity> payTypeItem);

        void loadPayTypeOptions();
    }

    interface Presenter extends Lifecycle {

        void onNetworkDisconnected();

        void loadPayTypeOptions();

        void showMessage(String s);

        void requestAlipay(String s);

        void registerNetworkReceiver();
    }

}
