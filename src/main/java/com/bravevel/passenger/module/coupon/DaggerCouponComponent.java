package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

/**
 * Assembles CouponFragment's presenter from the fragment's CouponModule and the shared
 * AppComponent.
 */
public final class DaggerCouponComponent implements CouponComponent {
  private b.a.c_2<PreferenceHelper> utilsProvider;
  private a.e_2<CouponPresenterImpl> presenterMembersInjector;
  private b.a.c_2<CouponContract.CouponView> viewProvider;
  private b.a.c_2<WalletRepository> repositoryProvider;
  private b.a.c_2<CouponPresenterImpl> presenterProvider;
  private a.e_2<CouponFragment> fragmentMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them, and CouponPresenter_Factory
   * asserts that each one is non-null.
   */
  private void initialize(final Builder builder) {
    // Reads PreferenceHelper from AppComponent on every get(), and nothing is cached.
    this.utilsProvider = new a.a.e_2<PreferenceHelper>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public PreferenceHelper get() {
        return a.a.j.a(
            applicationComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterMembersInjector = CouponPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = CouponModule_ProvideViewFactory.create(builder.couponModule);
    this.repositoryProvider = new a.a.e_2<WalletRepository>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public WalletRepository get() {
        return a.a.j.a(
            applicationComponent.walletRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This provider is not scoped, so every get() builds a new presenter.
    this.presenterProvider =
        CouponPresenter_Factory.create(presenterMembersInjector, viewProvider, repositoryProvider);
    this.fragmentMembersInjector =
        CouponFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Each inject call requests a fresh presenter and assigns it to the fragment's field.
   */
  @Override
  public void inject(CouponFragment couponFragment) {
    fragmentMembersInjector.a(couponFragment);
  }

  public static final class Builder {
    private CouponModule couponModule;
    private AppComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked here, so a missing one fails at build time with
     * IllegalStateException naming it.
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
      this.couponModule = a.a.j.a(couponModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = a.a.j.a(applicationComponent);
      return this;
    }
  }
}
