/*
 * Dagger factory that builds a SettingPresenter in two steps: constructor injection with a view, a
 * PassengerRepository and an AddressRepository from their providers, then field injection through
 * the members injector. Nothing is cached here, so each get() yields a distinct presenter and
 * pulls fresh values from all three providers.
 */
package com.bravevel.passenger.module.setting;

import javax.inject.Provider;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

public final class SettingPresenterFactory implements  dagger.internal.Factory<SettingPresenter> {
  private final dagger.MembersInjector<SettingPresenter> presenterMembersInjector;
  private final Provider<SettingContract.SettingViewContract> viewProvider;
  private final Provider<PassengerRepository> settingManagerProvider;
  private final Provider<AddressRepository> accountManagerProvider;

  public SettingPresenterFactory(
      dagger.MembersInjector<SettingPresenter> presenterMembersInjector,
      Provider<SettingContract.SettingViewContract> viewProvider,
      Provider<PassengerRepository> settingManagerProvider,
      Provider<AddressRepository> accountManagerProvider) {
    // These asserts run only with JVM assertions on, so a null provider can otherwise pass
    // unnoticed until get() is called.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert settingManagerProvider != null;
    this.settingManagerProvider = settingManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return createPresenter();
  }

  public SettingPresenter createPresenter() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // object, so injected fields are set before the caller receives it; Java evaluates the
    // arguments left to right, so providers are called in view, repository, address order.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector,
            new SettingPresenter(
            viewProvider.get(), settingManagerProvider.get(), accountManagerProvider.get()));
  }

  public static dagger.internal.Factory<SettingPresenter> create(
      dagger.MembersInjector<SettingPresenter> presenterMembersInjector,
      Provider<SettingContract.SettingViewContract> viewProvider,
      Provider<PassengerRepository> settingManagerProvider,
      Provider<AddressRepository> accountManagerProvider) {
    return new SettingPresenterFactory(
        presenterMembersInjector, viewProvider, settingManagerProvider, accountManagerProvider);
  }
}
