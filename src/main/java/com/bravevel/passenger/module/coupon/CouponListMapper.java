/*
 * A stateless Func1 shared through one static instance; it casts its input to List and returns
 * whatever CouponPresenterImpl.toIterableLoadMore gives back for it.
 */
package com.bravevel.passenger.module.coupon;

import java.util.List;

import rx.functions.Func1;

final class CouponListMapper implements Func1 {
	private static final CouponListMapper instance = new CouponListMapper();

	private CouponListMapper() {
	}

	public static Func1 getInstance() {
		return instance;
	}

	@Override
	public Object call(Object list) {
		return CouponPresenterImpl.toIterableLoadMore((List) list);
	}
}
