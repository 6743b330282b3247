/*
 * Builds InvoiceDetailComponent instances and injects InvoiceDetailFragment. The Builder must
 * receive an InvoiceDetailModule and an AppComponent before build(). initialize keeps the module
 * and wraps the app component's preferenceHelper(), orderRepository() and passengerRepository() as
 * providers that throw when the component returns null. Each inject call constructs a new
 * InvoiceDetailPresenter from the module's view and both repositories, passes it with the
 * preference provider to UtilsMembersInjector.injectTokenStore, and only then assigns it to the
 * fragment. Nothing is kept between inject calls, so injecting twice gives the fragment a
 * different presenter with its stage and page counter reset.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives InvoiceDetailFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerInvoiceDetailComponent implements InvoiceDetailComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<PassengerRepository> passengerRepositoryProvider;

  private InvoiceDetailModule invoiceDetailModule;

  private DaggerInvoiceDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.invoiceDetailModule = builder.invoiceDetailModule;
    // The anonymous factories capture builder.appComponent and call it on every get(), with no
    // caching.
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.passengerRepositoryProvider =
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
  public void inject(InvoiceDetailFragment fragment) {
    // The arguments are read in order: view, then order repository, then passenger repository. A
    // null from any of them throws NullPointerException before the presenter exists.
    InvoiceDetailPresenter presenter = new InvoiceDetailPresenter(
        Preconditions.checkNotNull(invoiceDetailModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        orderRepositoryProvider.get(), passengerRepositoryProvider.get());
    // The presenter is complete before the fragment can see it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    fragment.presenter = presenter;
  }

  public static final class Builder {
    private InvoiceDetailModule invoiceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceDetailComponent build() {
      // Missing dependencies fail at build time with an IllegalStateException that names the
      // absent type.
      if (invoiceDetailModule == null) {
        throw new IllegalStateException(InvoiceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceDetailComponent(this);
    }

    public Builder invoiceDetailModule(InvoiceDetailModule invoiceDetailModule) {
      // A null argument throws NullPointerException at once.
      this.invoiceDetailModule = Preconditions.checkNotNull(invoiceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
