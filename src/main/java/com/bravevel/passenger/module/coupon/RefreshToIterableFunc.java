/*
 * Casts a refreshed page to List and returns it through toIterableRefresh, so flatMapIterable
 * emits its coupons in order. The single instance is reused because it holds no state.
 */
package com.bravevel.passenger.module.coupon;

import java.util.List;
import rx.functions.Func1;

final class RefreshToIterableFunc implements Func1 {
    private static final RefreshToIterableFunc INSTANCE = new RefreshToIterableFunc();

    private RefreshToIterableFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        List source = (List) o;
        return CouponPresenterImpl.toIterableRefresh(source);
    }
}
