/*
 * An Action0 holding one CouponPresenterImpl; each call forwards to that presenter's
 * stopLoadingMore and does nothing else.
 */
package com.bravevel.passenger.module.coupon;

import rx.functions.Action0;

final class CouponRefreshAction implements Action0 {
	private final CouponPresenterImpl presenter;

	private CouponRefreshAction(CouponPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(CouponPresenterImpl presenter) {
		return new CouponRefreshAction(presenter);
	}

	@Override
	public void call() {
		presenter.stopLoadingMore();
	}
}
