package com.bravevel.passenger.module.coupon;

public final class CouponFragment_MembersInjector implements a.e_2<CouponFragment> {
  private final b.a.c_2<CouponPresenterImpl> presenterProvider;

  public CouponFragment_MembersInjector(b.a.c_2<CouponPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null fragment throws NullPointerException. Otherwise presenter gets a fresh value from
   * presenterProvider.
   */
  @Override
  public void a(CouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and does not check instance for null.
   */
  public static void injectPresenter(CouponFragment instance, b.a.c_2<CouponPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static a.e_2<CouponFragment> create(b.a.c_2<CouponPresenterImpl> presenterProvider) {  
    return new CouponFragment_MembersInjector(presenterProvider);
  }
}
