/*
 * Dagger members injector for PersonFragment. It fills the fragment's presenter field from a
 * Provider of PersonPresenterImpl, so the field is set only once injectMembers or injectPresenter
 * runs, not at construction.
 */
package com.bravevel.passenger.module.person;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonFragmentMembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonPresenterImpl> presenterProvider;

  public PersonFragmentMembersInjector(Provider<PersonPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonFragment> create(Provider<PersonPresenterImpl> presenterProvider) {
    return new PersonFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    // A null fragment fails fast with a clear message rather than a bare NullPointerException on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static path does no null check, so a null instance fails on the
   * field write itself.
   */
  public static void injectPresenter(PersonFragment instance, Provider<PersonPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
