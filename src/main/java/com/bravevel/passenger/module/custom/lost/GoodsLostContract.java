/*
 * Screen callbacks for reporting lost goods: show an order's phone options, a separate loading
 * state around showing a phone number, and open the lost or found submit page.
 */
package com.bravevel.passenger.module.custom.lost;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.OrderVO;

public interface GoodsLostContract {

    interface View extends LoadingView<GoodsLostPresenter> {
        void showPhoneOptions(OrderVO orderInfo);

        void showPhoneLoading();

        void hidePhoneLoading();

        void showPhoneNumber(String phoneNumber);

        void openLostSubmit();

        void openFoundSubmit();
    }
}
