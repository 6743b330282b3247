/*
 * Converts one coupon entity into its view object for an rx map step. It keeps no state, so one
 * shared instance serves every call.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.module.vo.CouponVO;
import rx.functions.Func1;

final class CouponEntityToVoFunc implements Func1 {
    private static final CouponEntityToVoFunc INSTANCE = new CouponEntityToVoFunc();

    private CouponEntityToVoFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Any element that is not a CouponEntity fails here with a ClassCastException.
        CouponEntity entity = (CouponEntity) o;
        return CouponVO.createFrom(entity);
    }
}
