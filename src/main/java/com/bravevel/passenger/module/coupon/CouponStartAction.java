/*
 * An Action0 holding one CouponPresenterImpl; each call invokes that presenter's resetPageIndex
 * and keeps no state between calls.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action0;

final class CouponStartAction implements Action0 {
	private final CouponPresenterImpl presenter;

	private CouponStartAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(CouponPresenterImpl presenter) {
		return new CouponStartAction(presenter);
	}

	@Override
	public void call() {
		presenter.resetPageIndex();
	}
}
