/*
 * Builds the wallet dependency graph by hand. initialize wires providers for PreferenceHelper, the
 * view, PassengerRepository and WalletPresenter into a WalletFragment injector, and inject applies
 * that injector. The builder requires both the module and the app component before anything is
 * created.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WalletComponentImpl implements WalletComponent {
  private Provider<PreferenceHelper> userManagerProvider;

  private MembersInjector<WalletPresenter> presenterMembersInjector;

  private Provider<WalletContract.View2> viewProvider;

  private Provider<PassengerRepository> dataSourceProvider;

  private Provider<WalletPresenter> presenterProvider;

  private MembersInjector<WalletFragment> fragmentMembersInjector;

  private WalletComponentImpl(WalletComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static WalletComponentBuilder builder() {
    return new WalletComponentBuilder();
  }

  /**
   * Order matters: each provider is created before the factories or injectors that take it as an
   * argument.
   */
  private void initialize(final WalletComponentBuilder builder) {

    // Calls the app component again on every get, with no caching, and fails fast if it returns
    // null.
    this.userManagerProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's own injector receives the PreferenceHelper provider, so a token store is set
    // after construction.
    this.presenterMembersInjector = WalletPresenter_MembersInjector.create(userManagerProvider);

    this.viewProvider = WalletModule_ProvideViewFactory.create(builder.walletModule);

    this.dataSourceProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each get builds a new WalletPresenter from the view and repository, then runs
    // presenterMembersInjector on it.
    this.presenterProvider =
        WalletPresenter_Factory.create(presenterMembersInjector, viewProvider, dataSourceProvider);

    // The same PreferenceHelper provider feeds both the presenter and the fragment's spHelper
    // field.
    this.fragmentMembersInjector =
        WalletFragment_MembersInjector.create(presenterProvider, userManagerProvider);
  }

  @Override
  public void inject(WalletFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class WalletComponentBuilder {
    private WalletModule walletModule;

    private AppComponent appComponent;

    private WalletComponentBuilder() {}

    /**
     * Both dependencies are mandatory; build throws IllegalStateException naming whichever one is
     * still unset.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalletComponentImpl(this);
    }

    /**
     * Rejects null immediately, so build's null checks only catch setters that were never called.
     */
    public WalletComponentBuilder setWalletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public WalletComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
