/*
 * An RxJava Action0 that, when invoked, calls hideProgress on the CouponPresenterImpl it was
 * created with; instances come only from create.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action0;

final class CouponCompleteAction implements Action0 {
	private final CouponPresenterImpl presenter;

	private CouponCompleteAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(CouponPresenterImpl presenter) {
		return new CouponCompleteAction(presenter);
	}

	@Override
	public void call() {
		presenter.hideProgress();
	}
}
