/*
 * Builds the object graph that injects a CustomFragment. The builder must receive a CustomModule
 * and an AppComponent before build(). initialize then chains the providers: the PreferenceHelper
 * and FeedbackRepository factories read from AppComponent, the module supplies the view, and all
 * three feed the presenter factory that fragmentInjector uses. inject is the only entry point
 * after construction.
 */
package com.bravevel.passenger.module.custom;

import static dagger.internal.Preconditions.checkNotNull;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerCustomComponent implements CustomComponent {
  private Provider<PreferenceHelper> serviceProvider;

  private MembersInjector<CustomPresenter> presenterInjector;

  private Provider<CustomContract.CustomViewContract> endpointsProvider;

  private Provider<FeedbackRepository> repositoryProvider;

  private Provider<CustomPresenter> presenterProvider;

  private MembersInjector<CustomFragment> fragmentInjector;

  private DaggerCustomComponent(CustomComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CustomComponentBuilder builder() {
    return new CustomComponentBuilder();
  }

  /**
   * Order matters because each provider is passed into the next. presenterInjector and the view
   * and repository providers must exist before CustomPresenter_Factory.create, and
   * presenterProvider must exist before the fragment injector is made.
   */
  private void initialize(final CustomComponentBuilder builder) {

    this.serviceProvider =
        new Factory<PreferenceHelper>() {
          // The field initializer copies builder.appComponent once, when the factory is created,
          // so later changes to the builder do not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // get() asks AppComponent again on each call, and nothing here caches the result. A
            // null from the component method becomes a NullPointerException carrying this message
            // instead of a silent null.
            return checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = CustomPresenter_MembersInjector.create(serviceProvider);

    // The view binding comes from the CustomModule instance given to the builder.
    this.endpointsProvider = CustomModule_ProvideViewFactory.create(builder.customModule);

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
        CustomPresenter_Factory.create(presenterInjector, endpointsProvider, repositoryProvider);

    this.fragmentInjector = CustomFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CustomFragment fragment) {
    // Injection runs through the chain built in initialize, so each call asks presenterProvider
    // for the presenter.
    fragmentInjector.injectMembers(fragment);
  }

  public static final class CustomComponentBuilder {
    private CustomModule customModule;

    private AppComponent appComponent;

    private CustomComponentBuilder() {}

    /**
     * Both dependencies are required. The first one missing is named in the IllegalStateException,
     * and customModule is checked before appComponent.
     */
    public CustomComponent build() {
      if (customModule == null) {
        throw new IllegalStateException(CustomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomComponent(this);
    }

    public CustomComponentBuilder customModule(CustomModule customModule) {
      // checkNotNull rejects a null module here, so build() only ever sees a missing module, never
      // a null one.
      this.customModule = checkNotNull(customModule);
      return this;
    }

    public CustomComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
