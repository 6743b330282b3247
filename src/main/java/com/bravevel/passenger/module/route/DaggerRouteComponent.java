/*
 * Wires the route screen's object graph by building a chain of providers once, in initialize, from
 * an app-level component and a route module. Preference and repository lookups are delegated to
 * the app component, and the view comes from the module. These feed a presenter factory, and the
 * fragment injector assigns that factory's output. Instances are created only through the nested
 * builder, which requires both inputs before build.
 */
package com.bravevel.passenger.module.route;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerRouteComponent implements RouteComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<RoutePresenter> presenterMembersInjector;

  private Provider<RouteContract.View> viewProvider;

  private Provider<OrderRepository> repositoryProvider;

  private Provider<RoutePresenter> presenterProvider;

  private MembersInjector<RouteFragment> fragmentMembersInjector;

  private DaggerRouteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the one that takes it as an argument. The view and repository
   * providers must exist before the presenter provider, and the fragment injector comes last.
   */
  private void initialize(final Builder builder) {

    // The app component is captured when this factory is created, so it must already be set on the
    // builder. A null from preferenceHelper() fails here with the message below instead of
    // reaching the presenter.
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.<PreferenceHelper>checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = RoutePresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = RouteModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.<OrderRepository>checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        RoutePresenter_Factory.create(presenterMembersInjector, viewProvider, repositoryProvider);

    this.fragmentMembersInjector = RouteFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RouteFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RouteModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. A missing module or app component is reported by its
     * canonical class name before any provider is built.
     */
    public RouteComponent build() {
      if (module == null) {
        throw new IllegalStateException(RouteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteComponent(this);
    }

    public Builder setModule(RouteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
