package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.data.entity.CouponEntity;

import rx.functions.Func1;

import java.util.List;

/**
 * Shared function for flatMapIterable in redeem: it hands each emitted entity list to
 * RedeemCouponPresenter.toIterable, which returns that same list for iteration.
 */
enum ToIterableFunc implements Func1<List<CouponEntity>, Iterable<CouponEntity>>{
  INSTANCE;

  public static Func1<List<CouponEntity>, Iterable<CouponEntity>> getInstance() {
    return INSTANCE;
  }

  @Override
  public Iterable<CouponEntity> call(List<CouponEntity> list) {
    return RedeemCouponPresenter.toIterable(list);
  }
}
