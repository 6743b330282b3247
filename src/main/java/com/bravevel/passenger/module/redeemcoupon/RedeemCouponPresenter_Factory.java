/*
 * Builds RedeemCouponPresenter instances. get reads the current view and repository from their
 * providers, constructs a new presenter with them, then runs the members injector on it before
 * returning it. The component hands this factory to the fragment injector, so each fragment
 * injection creates its own presenter.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedeemCouponPresenter_Factory implements Factory<RedeemCouponPresenter> {
  private final MembersInjector<RedeemCouponPresenter> membersInjector;

  private final Provider<RedeemCouponContract.View> viewProvider;

  private final Provider<PassengerRepository> repositoryProvider;

  public RedeemCouponPresenter_Factory(
      MembersInjector<RedeemCouponPresenter> membersInjector,
      Provider<RedeemCouponContract.View> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemCouponPresenter get() {
    // Member injection runs after the constructor, so fields set by the injector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new RedeemCouponPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RedeemCouponPresenter> create(
      MembersInjector<RedeemCouponPresenter> membersInjector,
      Provider<RedeemCouponContract.View> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    return new RedeemCouponPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
