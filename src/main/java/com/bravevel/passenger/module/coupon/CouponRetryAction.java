/*
 * An Action0 holding one CouponPresenterImpl; each call forwards to that presenter's stopLoading
 * and keeps no state of its own.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action0;

final class CouponRetryAction implements Action0 {
	private final CouponPresenterImpl presenter;

	private CouponRetryAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(CouponPresenterImpl presenter) {
		return new CouponRetryAction(presenter);
	}

	@Override
	public void call() {
		presenter.stopLoading();
	}
}
