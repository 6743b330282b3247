/*
 * A stateless Func1 shared through one static instance that casts each input to CouponEntity and
 * returns the CouponVO built by CouponVO.createFrom; other input types throw ClassCastException.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.module.vo.CouponVO;

import rx.functions.Func1;

final class CouponVoConverter implements Func1 {
	private static final CouponVoConverter instance = new CouponVoConverter();

	private CouponVoConverter() {
	}

	public static Func1 getInstance() {
		return instance;
	}

	@Override
	public Object call(Object entity) {
		return CouponVO.createFrom((CouponEntity) entity);
	}
}
