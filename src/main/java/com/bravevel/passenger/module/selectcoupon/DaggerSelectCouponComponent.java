/*
 * Builds the object graph that gives a SelectCouponFragment its presenter. The Builder collects a
 * SelectCouponModule and an AppComponent. initialize then chains providers so that each fragment
 * injection creates a SelectCouponPresenter from the module's view and the AppComponent's wallet
 * repository, runs the presenter's own member injection, and stores the presenter in the fragment.
 * Providers hold no cached values; each get asks its source again.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCouponComponent implements SelectCouponComponent {
  private Provider<PreferenceHelper> userManagerProvider;

  private MembersInjector<SelectCouponPresenter> presenterMembersInjector;

  private Provider<SelectCouponContract.View2> viewProvider;

  private Provider<WalletRepository> repositoryProvider;

  private Provider<SelectCouponPresenter> presenterProvider;

  private MembersInjector<SelectCouponFragment> fragmentMembersInjector;

  private DaggerSelectCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is built from the ones assigned above it, so moving a line would
   * pass a still-null provider into a factory.
   */
  private void initialize(final Builder builder) {

    // Reads the preference helper from the AppComponent on every get, and throws a
    // NullPointerException with this message if the AppComponent returns null.
    this.userManagerProvider = new Factory<PreferenceHelper>() {
      private final com.bravevel.passenger.common.AppComponent appComponent =
          builder.applicationComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterMembersInjector =
        SelectCouponMembersInjector.create(userManagerProvider);

    this.viewProvider =
        SelectCouponModule_ProvideViewFactory.create(builder.selectCouponModule);

    this.repositoryProvider = new Factory<WalletRepository>() {
      private final com.bravevel.passenger.common.AppComponent appComponent =
          builder.applicationComponent;

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNull(
            appComponent.walletRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the member injector, the module's view and the wallet repository; the factory is
    // unscoped, so every get builds a new presenter.
    this.presenterProvider =
        SelectCouponPresenter_Factory.create(
            presenterMembersInjector, viewProvider, repositoryProvider);

    this.fragmentMembersInjector =
        SelectCouponFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectCouponFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SelectCouponModule selectCouponModule;

    private AppComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts must be set before build, otherwise an IllegalStateException names the missing
     * one; the setters below already reject null arguments.
     */
    public SelectCouponComponent build() {
      if (selectCouponModule == null) {
        throw new IllegalStateException(SelectCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCouponComponent(this);
    }

    public Builder selectCouponModule(SelectCouponModule selectCouponModule) {
      this.selectCouponModule = Preconditions.checkNotNull(selectCouponModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
