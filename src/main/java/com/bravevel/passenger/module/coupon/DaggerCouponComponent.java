/*
 * Wires the coupon screen. It takes the preference helper and the wallet repository from the app
 * component and the view from the coupon module, then chains them into a presenter provider that
 * the fragment's member injector draws from. The Builder needs both the module and the app
 * component before build, and inject is then the only entry point.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<PreferenceHelper> utilsProvider;
  private MembersInjector<CouponPresenterImpl> presenterMembersInjector;
  private Provider<CouponContract.CouponView> viewProvider;
  private Provider<WalletRepository> repositoryProvider;
  private Provider<CouponPresenterImpl> presenterProvider;
  private MembersInjector<CouponFragment> fragmentMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the factory that takes it, so the order of these assignments
   * must be kept. Reordering would pass null providers into the presenter factory.
   */
  private void initialize(final Builder builder) {
    // Fetches the preference helper from the app component on every get, rejecting a null result
    // with a NullPointerException.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterMembersInjector = CouponPresenter_MembersInjector.create(utilsProvider);
    // The module's view becomes the first constructor input of the presenter.
    this.viewProvider = CouponModule_ProvideViewFactory.create(builder.couponModule);
    this.repositoryProvider = new Factory<WalletRepository>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.walletRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory combines field injection of the preference helper with the view and
    // repository constructor inputs.
    this.presenterProvider =
        CouponPresenter_Factory.create(presenterMembersInjector, viewProvider, repositoryProvider);
    this.fragmentMembersInjector =
        CouponFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    fragmentMembersInjector.injectMembers(couponFragment);
  }

  public static final class Builder {
    private CouponModule couponModule;
    private AppComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing module or app component fails here with an IllegalStateException naming the absent
     * type.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder couponModule(CouponModule couponModule) {
      // Null arguments are rejected immediately by checkNotNull.
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
