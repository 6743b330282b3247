/*
 * Builds InvoiceBillComponent instances and injects InvoiceBillFragment. The Builder must receive
 * both an InvoiceBillModule and an AppComponent before build(). initialize then keeps the module
 * and wraps the app component's preferenceHelper() and passengerRepository() as providers that
 * reject null. Each inject call creates a fresh InvoiceBillPresenter from the module's view and
 * the repository, and hands it with the preference provider to
 * UtilsMembersInjector.injectTokenStore. Only then is the presenter stored in the fragment, so the
 * fragment never sees one without that step done.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives InvoiceBillFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerInvoiceBillComponent implements InvoiceBillComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<PassengerRepository> repositoryProvider;

  private InvoiceBillModule invoiceBillModule;

  private DaggerInvoiceBillComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.invoiceBillModule = builder.invoiceBillModule;
    // Each get() asks the app component again and nothing is cached, so every inject reads the
    // current value.
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.repositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(InvoiceBillFragment fragment) {
    // A null view from the module throws NullPointerException here, before any presenter is built.
    InvoiceBillPresenter presenter = new InvoiceBillPresenter(
        Preconditions.checkNotNull(invoiceBillModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        repositoryProvider.get());
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    fragment.presenter = presenter;
  }

  public static final class Builder {
    private InvoiceBillModule invoiceBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceBillComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than at the first
      // inject.
      if (invoiceBillModule == null) {
        throw new IllegalStateException(InvoiceBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceBillComponent(this);
    }

    public Builder invoiceBillModule(InvoiceBillModule invoiceBillModule) {
      // Passing null throws NullPointerException at once instead of leaving the field unset.
      this.invoiceBillModule = Preconditions.checkNotNull(invoiceBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
