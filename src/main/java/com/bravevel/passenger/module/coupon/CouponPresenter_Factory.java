/*
 * Builds a coupon presenter on each get. It fetches the view and the wallet repository from their
 * providers, passes them to the constructor, and runs the members injector on the new object
 * before returning it.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.data.wallet.WalletRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenterImpl> {
  private final MembersInjector<CouponPresenterImpl> membersInjector;
  private final Provider<CouponContract.CouponView> viewProvider;
  private final Provider<WalletRepository> repositoryProvider;

  @Override
  public CouponPresenterImpl get() {  
    return createPresenter();
  }

  public CouponPresenter_Factory(MembersInjector<CouponPresenterImpl> membersInjector, Provider<CouponContract.CouponView> viewProvider, Provider<WalletRepository> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public CouponPresenterImpl createPresenter() {
    // Constructor injection comes first and field injection second. Fields set by the injector,
    // such as the preference helper, are therefore not yet available inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<CouponPresenterImpl> create(MembersInjector<CouponPresenterImpl> membersInjector, Provider<CouponContract.CouponView> viewProvider, Provider<WalletRepository> repositoryProvider) {  
    return new CouponPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
