/*
 * Fills a SelectCityFragment's presenter and location repository from two providers, either
 * together through injectMembers or one at a time through the static helpers.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.data.location.AmapLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityFragmentMembersInjector
    implements MembersInjector<SelectCityFragment> {
  private final Provider<SelectCityPresenter> presenterProvider;

  private final Provider<AmapLocationRepository> repositoryProvider;

  public SelectCityFragmentMembersInjector(
      Provider<SelectCityPresenter> presenterProvider,
      Provider<AmapLocationRepository> repositoryProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectCityFragment> create(
      Provider<SelectCityPresenter> presenterProvider,
      Provider<AmapLocationRepository> repositoryProvider) {
    return new SelectCityFragmentMembersInjector(presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SelectCityFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the providers; with the presenter factory in this
    // package, that means a new presenter per injection.
    instance.presenter = presenterProvider.get();
    instance.locationHelper = repositoryProvider.get();
  }

  /**
   * Sets only the presenter, leaving the location repository untouched.
   */
  public static void injectPresenter(
      SelectCityFragment instance, Provider<SelectCityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectRepository(
      SelectCityFragment instance, Provider<AmapLocationRepository> repositoryProvider) {
    instance.locationHelper = repositoryProvider.get();
  }
}
