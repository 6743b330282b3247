/*
 * Writes the fragment's presenter and utils fields from two providers, as Dagger member injection
 * for SpecialDetailFragment. injectMembers sets both, presenter first; the static helpers each set
 * one field.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecialDetailFragmentInjector implements MembersInjector<SpecialDetailFragment> {
  private final Provider<SpecialDetailPresenter> presenterProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  public SpecialDetailFragmentInjector(Provider<SpecialDetailPresenter> presenterProvider, Provider<PreferenceHelper> utilsProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SpecialDetailFragment> create(Provider<SpecialDetailPresenter> presenterProvider, Provider<PreferenceHelper> utilsProvider) {  
      return new SpecialDetailFragmentInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(SpecialDetailFragment instance) {  
    // Only injectMembers rejects a null fragment; the static helpers dereference it directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice can assign a different presenter
    // unless the provider returns a shared one.
    instance.presenter = presenterProvider.get();
    instance.utils = utilsProvider.get();
  }

  public static void injectPresenter(SpecialDetailFragment instance, Provider<SpecialDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectUtils(SpecialDetailFragment instance, Provider<PreferenceHelper> utilsProvider) {  
    instance.utils = utilsProvider.get();
  }
}
