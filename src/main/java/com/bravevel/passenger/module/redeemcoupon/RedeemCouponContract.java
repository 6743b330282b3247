/*
 * Defines the two sides of the redemption screen: the view receives either the redeemed coupon
 * list or an error message, and the presenter takes the entered code through redeem.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CouponVO;

import java.util.List;

public interface RedeemCouponContract {

    interface View extends LoadingView<Presenter> {
        /**
         * 展示优惠券
         * @param couponVOS
         */
        void showCoupons(List<CouponVO> couponVOS);

        /**
         * 展示错误提示
         * @param msg
         */
        void showError(String msg);
    }

    interface Presenter extends Lifecycle {
        void redeem(String couponToken);
    }

}
