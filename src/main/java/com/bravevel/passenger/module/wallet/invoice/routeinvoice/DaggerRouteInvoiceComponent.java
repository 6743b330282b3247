/*
 * Wires the dependency graph for RouteInvoiceFragment. The Builder collects a RouteInvoiceModule
 * and an AppComponent, and build refuses to continue unless both are set. initialize then chains
 * providers in dependency order: PreferenceHelper and OrderRepository come from the AppComponent
 * and the view comes from the module. The presenter factory combines these with the presenter's
 * members injector, and the fragment injector wraps the presenter provider. inject hands the
 * fragment to that last injector.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerRouteInvoiceComponent implements RouteInvoiceComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private MembersInjector<RouteInvoicePresenter> routePresenterMembersInjector;

  private Provider<RouteInvoiceContract.RouteInvoiceView> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<RouteInvoicePresenter> routePresenterProvider;

  private MembersInjector<RouteInvoiceFragment> fragmentMembersInjector;

  private DaggerRouteInvoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          // The AppComponent is copied out of the builder when this factory is built, so later
          // changes to the builder do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message.
            // This happens each time get is called, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.routePresenterMembersInjector =
        RouteInvoicePresenterMembersInjector.create(preferenceHelperProvider);
    this.viewProvider = RouteInvoiceViewProvider.create(builder.routeInvoiceModule);
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each presenter request goes through the factory, which constructs the presenter and then
    // member-injects it with the PreferenceHelper provider.
    this.routePresenterProvider =
        RouteInvoicePresenterFactory.create(
            routePresenterMembersInjector, viewProvider, orderRepositoryProvider);
    this.fragmentMembersInjector =
        RouteInvoiceFragmentMembersInjector.create(routePresenterProvider);
  }

  @Override
  public void inject(RouteInvoiceFragment routeInvoiceFragment) {
    fragmentMembersInjector.injectMembers(routeInvoiceFragment);
  }

  public static final class Builder {
    private RouteInvoiceModule routeInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; for example, building without appComponent throws
     * IllegalStateException naming AppComponent's canonical class name.
     */
    public RouteInvoiceComponent build() {
      if (routeInvoiceModule == null) {
        throw new IllegalStateException(RouteInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteInvoiceComponent(this);
    }

    public Builder routeInvoiceModule(RouteInvoiceModule routeInvoiceModule) {
      // checkNotNull makes a null argument fail right here, instead of leaving the field unset and
      // failing later in build.
      this.routeInvoiceModule = Preconditions.checkNotNull(routeInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
