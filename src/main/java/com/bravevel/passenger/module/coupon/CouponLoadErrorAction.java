/*
 * An Action1 for error callbacks: it casts the received value to Throwable and passes it to the
 * bound presenter's onRefreshFailed, so any other type throws ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action1;

final class CouponLoadErrorAction implements Action1 {
	private final CouponPresenterImpl presenter;

	private CouponLoadErrorAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(CouponPresenterImpl presenter) {
		return new CouponLoadErrorAction(presenter);
	}

	@Override
	public void call(Object throwable) {
		presenter.onRefreshFailed((Throwable) throwable);
	}
}
