/*
 * Builds a RedeemResultPresenter from the view and repository providers, then runs member
 * injection on it before returning it.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class RedeemResultPresenter_Factory implements Factory<RedeemResultPresenter> {
  /**
   * Fills fields the constructor does not set. It runs only after construction, so those fields
   * are still unset inside the constructor.
   */
  private final MembersInjector<RedeemResultPresenter> presenterMembersInjector;

  private final Provider<RedeemResultContract.View2> viewProvider;

  private final Provider<PassengerRepository> repositoryProvider;

  public RedeemResultPresenter_Factory(
      MembersInjector<RedeemResultPresenter> presenterMembersInjector,
      Provider<RedeemResultContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each get builds a new presenter and calls both providers again; nothing is cached.
   * MembersInjectors.injectMembers returns the same instance after injecting it.
   */
  @Override
  public RedeemResultPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new RedeemResultPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static helper used by the component's initialize method.
   */
  public static Factory<RedeemResultPresenter> create(
      MembersInjector<RedeemResultPresenter> presenterMembersInjector,
      Provider<RedeemResultContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    return new RedeemResultPresenter_Factory(presenterMembersInjector, viewProvider, repositoryProvider);
  }
}
