/*
 * Pairs the presenter and view interfaces of the coupon-selection screen. The fragment calls
 * initArguments once, then calls refresh and loadMore from its refresh listener. The presenter
 * answers through showCouponCount, through showCoupons to replace the list, and through
 * appendCoupons to add a page.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CouponVO;

import java.util.List;

public interface SelectCouponContract {

    interface Presenter extends Lifecycle {

        void initArguments(String carType,String orderUuid,String couponUuid);

        void refresh();

        void loadMore();
    }

    interface View2 extends LoadingView<Presenter> {

        void showCouponCount(int couponCount);

        void showCoupons(List<CouponVO> coupons);

        void appendCoupons(List<CouponVO> coupons);
    }

}
