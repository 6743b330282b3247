/*
 * RxJava Action1 that receives each value emitted by start's request, casts it to
 * CouponPayListEntity and hands it to applyInitialResult. Because Action1 is used as a raw type, a
 * value of any other type fails here with a ClassCastException.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.data.entity.CouponPayListEntity;

import rx.functions.Action1;

final class InitialCouponsAction implements Action1 {

  private final SelectCouponPresenter presenter;

  private InitialCouponsAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object couponPayList) {
    presenter.applyInitialResult((CouponPayListEntity) couponPayList);
  }

  public static Action1 create(SelectCouponPresenter presenter) {
    return new InitialCouponsAction(presenter);
  }
}
