package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.data.wallet.WalletRepository;

public final class CouponPresenter_Factory implements a.a.e_2<CouponPresenterImpl> {
  private final a.e_2<CouponPresenterImpl> membersInjector;
  private final b.a.c_2<CouponContract.CouponView> viewProvider;
  private final b.a.c_2<WalletRepository> repositoryProvider;

  @Override
  public CouponPresenterImpl get() {  
    return createPresenter();
  }

  /**
   * All three providers are required. The asserts only fire when assertions are enabled.
   */
  public CouponPresenter_Factory(a.e_2<CouponPresenterImpl> membersInjector, b.a.c_2<CouponContract.CouponView> viewProvider, b.a.c_2<WalletRepository> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new CouponPresenterImpl on every call, reading the view and repository from their
   * providers each time, then passes it along with membersInjector.
   */
  public CouponPresenterImpl createPresenter() {
    return a.a.i.a(membersInjector, new CouponPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e_2<CouponPresenterImpl> create(a.e_2<CouponPresenterImpl> membersInjector, b.a.c_2<CouponContract.CouponView> viewProvider, b.a.c_2<WalletRepository> repositoryProvider) {  
    return new CouponPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
