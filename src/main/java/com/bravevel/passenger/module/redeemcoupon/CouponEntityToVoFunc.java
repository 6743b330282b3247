/*
 * A shared, stateless mapper that turns each CouponEntity into a CouponVO through
 * CouponVO.createFrom, for use in the presenter's redeem chain.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.module.vo.CouponVO;

import rx.functions.Func1;

enum CouponEntityToVoFunc implements Func1<CouponEntity,CouponVO>{
  INSTANCE;

  public static Func1<CouponEntity, CouponVO> getInstance() {
    return INSTANCE;
  }

  @Override
  public CouponVO call(CouponEntity entity) {
    return CouponVO.createFrom(entity);
  }
}
