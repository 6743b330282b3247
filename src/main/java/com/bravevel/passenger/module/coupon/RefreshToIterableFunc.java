package com.bravevel.passenger.module.coupon;

import java.util.List;

final class RefreshToIterableFunc implements e.d.o {
    private static final RefreshToIterableFunc INSTANCE = new RefreshToIterableFunc();

    private RefreshToIterableFunc() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }

    /**
     * The input must be a List, or a ClassCastException is thrown. The same list is returned
     * unchanged for the refresh chain.
     */
    @Override
    public Object call(Object o) {
        List source = (List) o;
        return CouponPresenterImpl.toIterableRefresh(source);
    }
}
