package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.module.vo.CouponVO;

import rx.functions.Action1;

import java.util.List;

/**
 * Adapts the presenter's onCouponsLoaded to an RxJava success callback, so the redeem subscription
 * passes the collected CouponVO list to the presenter, which forwards it to the view.
 */
final class SuccessAction implements Action1<List<CouponVO>> {
  private final RedeemCouponPresenter presenter;

  private SuccessAction(RedeemCouponPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<List<CouponVO>> create(RedeemCouponPresenter presenter) {
    return new SuccessAction(presenter);
  }

  @Override
  public void call(List<CouponVO> coupons) {
    this.presenter.onCouponsLoaded(coupons);
  }
}
