/*
 * A stateless Func1 shared through one static instance; it casts each input to CouponEntity and
 * returns CouponVO.createFrom of it, throwing ClassCastException for other types.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.module.vo.CouponVO;

import rx.functions.Func1;

final class CouponVoMapper implements Func1 {
	private static final CouponVoMapper instance = new CouponVoMapper();

	private CouponVoMapper() {
	}

	public static Func1 getInstance() {
		return instance;
	}

	@Override
	public Object call(Object entity) {
		return CouponVO.createFrom((CouponEntity) entity);
	}
}
