/*
 * Dagger component that injects CancelOrderReasonFragment. The builder collects a
 * CancelOrderReasonModule and the app-wide AppComponent. initialize() then chains providers so
 * that the fragment's injector pulls a presenter from CancelOrderReasonPresenter_Factory. That
 * factory in turn pulls the view from the module, and the preference helper and two repositories
 * from AppComponent through the small adapter classes at the bottom. Nothing is resolved until
 * inject() runs.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCancelOrderReasonComponent implements CancelOrderReasonComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<CancelOrderReasonPresenter> presenterMembersInjector;

  private Provider<CancelOrderReasonContract.View> viewProvider;

  private Provider<OrderRepository> dataProvider;

  private Provider<FeedbackRepository> userDataProvider;

  private Provider<CancelOrderReasonPresenter> presenterProvider;

  private MembersInjector<CancelOrderReasonFragment> fragmentMembersInjector;

  private DaggerCancelOrderReasonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from ones assigned above it. The presenter
   * provider needs the members injector, view and data providers first, and the fragment injector
   * needs the presenter provider. Moving a line up would pass a still-null field along.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new com_bravevel_passenger_common_AppComponent_getAppUtils(builder.commonComponent);
    this.presenterMembersInjector = PresenterMembersInjector.create(utilsProvider);
    this.viewProvider = CancelOrderReasonModule_ProvideViewFactory.create(builder.module);
    // This adapter reads AppComponent.orderRepository() each time the presenter factory asks for
    // it.
    this.dataProvider =
        new com_bravevel_passenger_common_AppComponent_getDriverDataSource(builder.commonComponent);
    this.userDataProvider =
        new com_bravevel_passenger_common_AppComponent_getJourneyDataSource(builder.commonComponent);
    this.presenterProvider =
        CancelOrderReasonPresenter_Factory.create(
            presenterMembersInjector, viewProvider, dataProvider, userDataProvider);
    this.fragmentMembersInjector = CancelOrderReasonFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Each call walks the provider chain afresh, so every injected fragment receives its own new
   * presenter.
   */
  @Override
  public void inject(CancelOrderReasonFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CancelOrderReasonModule module;

    private AppComponent commonComponent;

    private Builder() {}

    /**
     * Both dependencies are required; building before calling either setter throws
     * IllegalStateException naming the missing class.
     */
    public CancelOrderReasonComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CancelOrderReasonModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelOrderReasonComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so a missing value can only reach build() if
     * this setter was never called.
     */
    public Builder setModule(CancelOrderReasonModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setCommonComponent(AppComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. The component is held and queried on every
   * get(), not once at construction.
   */
  private static class com_bravevel_passenger_common_AppComponent_getAppUtils
      implements Factory<PreferenceHelper> {
    private final AppComponent appComponent;

    com_bravevel_passenger_common_AppComponent_getAppUtils(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the accessor throws NullPointerException with this message instead of being
     * injected.
     */
    @Override
    public PreferenceHelper get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_bravevel_passenger_common_AppComponent_getDriverDataSource
      implements Factory<OrderRepository> {
    private final AppComponent appComponent;

    com_bravevel_passenger_common_AppComponent_getDriverDataSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_bravevel_passenger_common_AppComponent_getJourneyDataSource
      implements Factory<FeedbackRepository> {
    private final AppComponent appComponent;

    com_bravevel_passenger_common_AppComponent_getJourneyDataSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedbackRepository get() {
      return Preconditions.checkNotNull(
          appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
