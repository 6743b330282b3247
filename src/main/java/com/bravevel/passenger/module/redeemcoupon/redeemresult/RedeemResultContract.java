/*
 * Contract between the redeem result fragment and its presenter: the view shows either a coupon
 * list on success or a message on failure.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CouponVO;

import java.util.List;

public interface RedeemResultContract {

    interface View2 extends LoadingView<Presenter> {
        void showSuccess(List<CouponVO> data);

        void showFailure(String msg);
    }

    interface Presenter extends Lifecycle {

    }
}
