/*
 * Dagger members injector for PersonPresenterImpl. It delegates to
 * UtilsMembersInjector.injectTokenStore with the PreferenceHelper provider, so the field that call
 * sets is filled after construction rather than in the constructor.
 */
package com.bravevel.passenger.module.person;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class PersonPresenterMembersInjector implements MembersInjector<PersonPresenterImpl> {
  private final Provider<PreferenceHelper> utilsProvider;

  public PersonPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PersonPresenterImpl> create(Provider<PreferenceHelper> utilsProvider) {
    return new PersonPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(PersonPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above runs first, so injectTokenStore never receives a null presenter from
    // this path.
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
