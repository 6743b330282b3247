/*
 * An Action0 bound to one CouponPresenterImpl; each call invokes that presenter's
 * incrementPageIndex once and keeps no state of its own.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action0;

final class CouponHideLoadingAction implements Action0 {
	private final CouponPresenterImpl presenter;

	private CouponHideLoadingAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(CouponPresenterImpl presenter) {
		return new CouponHideLoadingAction(presenter);
	}

	@Override
	public void call() {
		presenter.incrementPageIndex();
	}
}
