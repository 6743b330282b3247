/*
 * Wires ActCenterFragment's dependencies from an AppComponent and an ActCenterModule. The builder
 * requires both, and initialize links the providers once. Each inject call then fills the
 * fragment's presenter through that chain: a new ActCenterPresenter built from the module's view
 * and AppComponent's WalletRepository, followed by PreferenceHelper injection on the presenter.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActCenterComponent implements ActCenterComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<ActCenterPresenter> presenterMembersInjector;

  private Provider<ActCenterContract.ActCenterViewContract> viewProvider;

  private Provider<WalletRepository> repositoryProvider;

  private Provider<ActCenterPresenter> presenterProvider;

  private MembersInjector<ActCenterFragment> fragmentMembersInjector;

  private DaggerActCenterComponent(ActCenterComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ActCenterComponentBuilder builder() {
    return new ActCenterComponentBuilder();
  }

  /**
   * Providers are created in dependency order, each later one taking earlier ones as arguments.
   * Reordering these assignments would pass nulls into the factories.
   */
  private void initialize(final ActCenterComponentBuilder builder) {
    // The AppComponent is captured now but queried only on each get, so a null preferenceHelper
    // result throws at injection time, not at build time.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterMembersInjector =
        ActCenterPresenterMembersInjector.create(utilsProvider);
    this.viewProvider =
        ActCenterModuleProvideViewFactory.create(builder.actCenterModule);
    this.repositoryProvider = new Factory<WalletRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNull(appComponent.walletRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter provider is not cached, so every inject call constructs a new presenter.
    this.presenterProvider =
        ActCenterPresenterFactory.create(
            presenterMembersInjector, viewProvider, repositoryProvider);
    this.fragmentMembersInjector =
        ActCenterFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ActCenterFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class ActCenterComponentBuilder {
    private ActCenterModule actCenterModule;

    private AppComponent appComponent;

    private ActCenterComponentBuilder() {}

    /**
     * Both parts must be set, or build throws IllegalStateException naming the missing one. The
     * setters also reject null at once with NullPointerException.
     */
    public ActCenterComponent build() {
      if (actCenterModule == null) {
        throw new IllegalStateException(ActCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActCenterComponent(this);
    }

    public ActCenterComponentBuilder actCenterModule(ActCenterModule actCenterModule) {
      this.actCenterModule = Preconditions.checkNotNull(actCenterModule);
      return this;
    }

    public ActCenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
