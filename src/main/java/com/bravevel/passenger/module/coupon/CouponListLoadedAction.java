/*
 * An Action1 that casts each received value to a raw List and hands it to the bound presenter's
 * onRefreshSucceeded; a non-List value throws ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import java.util.List;

import rx.functions.Action1;

final class CouponListLoadedAction implements Action1 {
	private final CouponPresenterImpl presenter;

	private CouponListLoadedAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(CouponPresenterImpl presenter) {
		return new CouponListLoadedAction(presenter);
	}

	@Override
	public void call(Object list) {
		presenter.onRefreshSucceeded((List) list);
	}
}
