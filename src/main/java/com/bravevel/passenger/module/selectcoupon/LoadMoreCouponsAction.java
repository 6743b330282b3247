/*
 * RxJava Action1 that receives each value emitted by loadMore's request, casts it to
 * CouponPayListEntity and hands it to applyLoadMoreResult, which appends the page. A value of any
 * other type fails with a ClassCastException.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.data.entity.CouponPayListEntity;

import rx.functions.Action1;

final class LoadMoreCouponsAction implements Action1 {

  private final SelectCouponPresenter presenter;

  private LoadMoreCouponsAction(SelectCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object couponPayList) {
    presenter.applyLoadMoreResult((CouponPayListEntity) couponPayList);
  }

  public static Action1 create(SelectCouponPresenter presenter) {
    return new LoadMoreCouponsAction(presenter);
  }
}
