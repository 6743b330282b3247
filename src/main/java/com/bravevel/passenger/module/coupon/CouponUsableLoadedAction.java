/*
 * An Action1 that casts each received value to a raw List and forwards it to the bound presenter's
 * onLoadMoreSucceeded; a non-List value throws ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import java.util.List;

import rx.functions.Action1;

final class CouponUsableLoadedAction implements Action1 {
	private final CouponPresenterImpl presenter;

	private CouponUsableLoadedAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(CouponPresenterImpl presenter) {
		return new CouponUsableLoadedAction(presenter);
	}

	@Override
	public void call(Object list) {
		presenter.onLoadMoreSucceeded((List) list);
	}
}
