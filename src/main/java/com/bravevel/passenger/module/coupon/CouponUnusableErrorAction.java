/*
 * An Action1 for error callbacks that casts the received value to Throwable and forwards it to the
 * bound presenter's onLoadFailed; a non-Throwable value throws ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action1;

final class CouponUnusableErrorAction implements Action1 {
	private final CouponPresenterImpl presenter;

	private CouponUnusableErrorAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(CouponPresenterImpl presenter) {
		return new CouponUnusableErrorAction(presenter);
	}

	@Override
	public void call(Object throwable) {
		presenter.onLoadFailed((Throwable) throwable);
	}
}
