/*
 * Builds the object graph that injects a FeedbackFragment. build() needs a FeedbackModule and an
 * AppComponent. initialize chains a PreferenceHelper factory into the presenter members injector,
 * takes the view from the module through FeedbackViewProvider, and reads the repository from
 * AppComponent. These three feed FeedbackPresenterFactory, whose provider sets the fragment's
 * presenter on each inject call.
 */
package com.bravevel.passenger.module.custom.feedback;

import static dagger.internal.Preconditions.checkNotNull;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<PreferenceHelper> serviceProvider;

  private MembersInjector<FeedbackPresenter> presenterInjector;

  private Provider<FeedbackContract.FeedbackContractView> viewProvider;

  private Provider<FeedbackRepository> repositoryProvider;

  private Provider<FeedbackPresenter> presenterProvider;

  private MembersInjector<FeedbackFragment> fragmentInjector;

  private DaggerFeedbackComponent(FeedbackComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FeedbackComponentBuilder builder() {
    return new FeedbackComponentBuilder();
  }

  /**
   * Build order follows the dependencies: the injector, the view provider and the repository
   * provider before presenterProvider, and presenterProvider before fragmentInjector.
   */
  private void initialize(final FeedbackComponentBuilder builder) {

    this.serviceProvider =
        new Factory<PreferenceHelper>() {
          // Copies builder.appComponent when the anonymous factory is created, so the factory does
          // not depend on the builder afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // AppComponent is asked again on each get(). A null result throws with this message
            // instead of being handed on.
            return checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = FeedbackPresenterMembersInjector.create(serviceProvider);

    // The view is whatever object was passed to the FeedbackModule constructor. In
    // FeedbackFragment.onAttach that is the fragment itself.
    this.viewProvider = FeedbackViewProvider.create(builder.feedbackModule);

    this.repositoryProvider =
        new Factory<FeedbackRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FeedbackRepository get() {
            return checkNotNull(
                appComponent.feedbackRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        FeedbackPresenterFactory.create(presenterInjector, viewProvider, repositoryProvider);

    this.fragmentInjector = FeedbackFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    // Each call sets the fragment's presenter from presenterProvider.
    fragmentInjector.injectMembers(fragment);
  }

  public static final class FeedbackComponentBuilder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private FeedbackComponentBuilder() {}

    /**
     * A module that was never set fails first, then a missing AppComponent. Each failure is an
     * IllegalStateException naming the class.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public FeedbackComponentBuilder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected here, at the setter, rather than at build().
      this.feedbackModule = checkNotNull(feedbackModule);
      return this;
    }

    public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
