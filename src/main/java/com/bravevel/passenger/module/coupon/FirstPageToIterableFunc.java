/*
 * A non-list input fails the cast with a ClassCastException. One instance is reused, since the
 * function holds no state.
 */
package com.bravevel.passenger.module.coupon;

import java.util.List;
import rx.functions.Func1;

/**
 * 将首页列表载入的结果转成 Iterable，以便用 rx 展开
 */
final class FirstPageToIterableFunc implements Func1 {
    private static final FirstPageToIterableFunc INSTANCE = new FirstPageToIterableFunc();

    private FirstPageToIterableFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return CouponPresenterImpl.toIterableFirstPage((List) o);
    }
}
