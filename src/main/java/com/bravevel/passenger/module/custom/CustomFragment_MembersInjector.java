/*
 * Fills CustomFragment's injected presenter field from a Provider, either through an injector
 * instance or through the static helper.
 */
package com.bravevel.passenger.module.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFragment_MembersInjector implements MembersInjector<CustomFragment> {
  private final Provider<CustomPresenter> presenterProvider;

  public CustomFragment_MembersInjector(Provider<CustomPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider surfaces
    // later, on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomFragment> create(Provider<CustomPresenter> presenterProvider) {
    return new CustomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the fragment gets whatever instance the provider
    // yields at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CustomFragment instance, Provider<CustomPresenter> presenterProvider) {
    // Unlike injectMembers, this path does no null check on the fragment before assigning.
    instance.presenter = presenterProvider.get();
  }
}
