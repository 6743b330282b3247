/*
 * An Action1 for error callbacks that casts the received value to Throwable and forwards it to the
 * bound presenter's onLoadMoreFailed; a non-Throwable value throws ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action1;

final class CouponUsableErrorAction implements Action1 {
	private final CouponPresenterImpl presenter;

	private CouponUsableErrorAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(CouponPresenterImpl presenter) {
		return new CouponUsableErrorAction(presenter);
	}

	@Override
	public void call(Object throwable) {
		presenter.onLoadMoreFailed((Throwable) throwable);
	}
}
