/*
 * The Builder requires a GoodsLostModule and an AppComponent, and initialize wraps the
 * AppComponent's preference, order and feedback getters in Factory providers. Each inject builds a
 * fresh GoodsLostPresenter from the module's view and the two repositories fetched at that moment,
 * sets its token store from the preference provider, and puts it on the fragment. Nothing is
 * cached between inject calls, so every inject gives the fragment a new presenter.
 */
package com.bravevel.passenger.module.custom.lost;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives GoodsLostFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerGoodsLostComponent implements GoodsLostComponent {
  /**
   * Used only for the presenter's token store; each get asks the AppComponent again.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Passed as the presenter's second constructor argument on every inject.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Passed as the presenter's third constructor argument on every inject.
   */
  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Taken from the builder; its view goes into every presenter built here.
   */
  private GoodsLostModule goodsLostModule;

  private DaggerGoodsLostComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.goodsLostModule = builder.goodsLostModule;
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          // Captures the builder's AppComponent when initialize runs, not at get time, so builder
          // changes after build do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // Throws NullPointerException with this message if the AppComponent returns null; the
            // other two factories behave the same.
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
    this.feedbackRepositoryProvider =
        new Factory<FeedbackRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FeedbackRepository get() {
            return Preconditions.checkNotNull(
                appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(GoodsLostFragment target) {
    // Arguments follow the constructor order of view, order repository, feedback repository; the
    // view is null-checked only here, so a module made with a null view fails at inject.
    GoodsLostPresenter presenter = new GoodsLostPresenter(
        Preconditions.checkNotNull(goodsLostModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        orderRepositoryProvider.get(),
        feedbackRepositoryProvider.get());
    // The token store is set after the constructor has run, so the constructor cannot depend on
    // it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private GoodsLostModule goodsLostModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and a missing part throws
     * IllegalStateException naming its class.
     */
    public GoodsLostComponent build() {
      if (goodsLostModule == null) {
        throw new IllegalStateException(GoodsLostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsLostComponent(this);
    }

    public Builder goodsLostModule(GoodsLostModule goodsLostModule) {
      // Null fails here at once, so build's check only catches a setter that was never called.
      this.goodsLostModule = Preconditions.checkNotNull(goodsLostModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
