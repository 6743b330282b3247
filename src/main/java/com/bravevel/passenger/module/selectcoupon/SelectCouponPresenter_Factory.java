/*
 * Dagger factory that builds a SelectCouponPresenter and then runs its member injection. Each get
 * takes a view and a wallet repository from the providers, constructs a new presenter with them,
 * and passes it through the member injector before returning it. Every call therefore returns a
 * separate instance.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.data.wallet.WalletRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final MembersInjector<SelectCouponPresenter> presenterMembersInjector;
  
  private final Provider<SelectCouponContract.View2> viewProvider;
  
  private final Provider<WalletRepository> repositoryProvider;
  
  public SelectCouponPresenter_Factory(
      MembersInjector<SelectCouponPresenter> presenterMembersInjector, 
      Provider<SelectCouponContract.View2> viewProvider, 
      Provider<WalletRepository> repositoryProvider) {  
    // These asserts check for null only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public SelectCouponPresenter get() {  
    // Constructor injection comes first and member injection second, so the injector works on an
    // object whose view and repository are already set.
    return MembersInjectors.injectMembers(presenterMembersInjector, 
        new SelectCouponPresenter(viewProvider.get(), repositoryProvider.get()));
  }
  
  public static Factory<SelectCouponPresenter> create(
      MembersInjector<SelectCouponPresenter> presenterMembersInjector, 
      Provider<SelectCouponContract.View2> viewProvider, 
      Provider<WalletRepository> repositoryProvider) {    return new SelectCouponPresenter_Factory(presenterMembersInjector, viewProvider, repositoryProvider);
  }
}
