/*
 * A Builder collects a DescribeModule and an AppComponent, build checks both are set, and
 * initialize wraps two AppComponent getters in Factory providers. Each inject call builds a fresh
 * DescribePresenter from the module's view and a FeedbackRepository fetched at that moment, sets
 * the presenter's token store from the preference provider, and stores the presenter on the
 * fragment. Nothing is kept between inject calls, so two injects give two presenters.
 */
package com.bravevel.passenger.module.custom.describe;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives DescribeFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerDescribeComponent implements DescribeComponent {
  /**
   * Asks the AppComponent again on every get; only used for the presenter's token store.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Taken from the builder; its view goes into every presenter this component builds.
   */
  private DescribeModule describeModule;

  private DaggerDescribeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.describeModule = builder.describeModule;
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          // Each factory captures the builder's AppComponent when initialize runs, so changing the
          // builder after build does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // Throws NullPointerException with this message if the AppComponent hands back null.
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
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
  public void inject(DescribeFragment target) {
    // The view is null-checked here rather than in build, so a DescribeModule made with a null
    // view only fails when inject is called.
    DescribePresenter presenter = new DescribePresenter(
        Preconditions.checkNotNull(describeModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        feedbackRepositoryProvider.get());
    // The token store is set after the constructor has run, so the presenter's constructor cannot
    // use it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private DescribeModule describeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; the module is checked first and a missing part throws
     * IllegalStateException naming its class.
     */
    public DescribeComponent build() {
      if (describeModule == null) {
        throw new IllegalStateException(DescribeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDescribeComponent(this);
    }

    public Builder describeModule(DescribeModule describeModule) {
      // Null is rejected at once, so build's check only catches a setter that was never called.
      this.describeModule = Preconditions.checkNotNull(describeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
