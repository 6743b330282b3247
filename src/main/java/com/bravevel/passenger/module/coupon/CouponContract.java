/*
 * Defines the coupon screen. The view either replaces its list or extends it, and the presenter
 * either reloads from the start or fetches the next page.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CouponVO;

import java.util.List;

public interface CouponContract {

    interface CouponView extends LoadingView<CouponPresenter> {

        void showCoupons(List<CouponVO> coupons);

        void appendCoupons(List<CouponVO> coupons);

    }

    interface CouponPresenter extends Lifecycle {

        void refresh();

        void loadMore();
    }
}
