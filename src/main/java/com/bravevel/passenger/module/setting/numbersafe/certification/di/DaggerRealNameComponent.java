/*
 * Wires the real-name screen. The Builder collects a RealNameModule and an AppComponent, build()
 * stops unless both are set, and the constructor runs initialize once to assemble the provider
 * graph. Three anonymous factories forward to AppComponent accessors and reject null results. The
 * module supplies the view, RealNamePresenterFactory combines the repository, the view and the
 * presenter's members injector, and the activity injector receives the log-upload,
 * preference-helper and presenter providers. inject(activity) simply runs that activity injector.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameActivity;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameActivity_MembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameContract;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNamePresenterFactory;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNamePresenterImpl;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNamePresenterMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class DaggerRealNameComponent implements RealNameComponent {
  private Provider<LogUploadPresenter> apiServiceProvider;

  private Provider<PreferenceHelper> utilsProvider;

  private Provider<PassengerRepository> dataRepositoryProvider;

  private Provider<RealNameContract.RealNameView> viewProvider;

  private Provider<RealNamePresenterImpl> presenterProvider;

  /**
   * Despite its name, this field holds the presenter's MembersInjector, which is passed to the
   * presenter factory, not a Provider.
   */
  private MembersInjector<RealNamePresenterImpl> realNamePresenterProvider;

  private MembersInjector<RealNameActivity> realNameActivityMembersInjector;

  private DaggerRealNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each provider must be set before it is passed to another
   * constructor: utilsProvider before realNamePresenterProvider, and the presenter factory before
   * the activity injector. Reordering would pass null references into those constructors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<LogUploadPresenter>() {
          // Captures the builder's AppComponent once, when initialize runs, so calling a setter on
          // the builder later does not change this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LogUploadPresenter get() {
            // Each get() asks the AppComponent again. A null result throws a NullPointerException
            // with the given message instead of reaching the activity.
            return Preconditions.checkNotNull(
                appComponent.logUploadPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.realNamePresenterProvider = RealNamePresenterMembersInjector.create(utilsProvider);

    this.dataRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Serves the view that the RealNameModule was constructed with.
    this.viewProvider = RealNameModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
        RealNamePresenterFactory.create(
            realNamePresenterProvider, dataRepositoryProvider, viewProvider);

    // The same utilsProvider also feeds the activity's token store, so the activity and the
    // presenter draw from one PreferenceHelper source.
    this.realNameActivityMembersInjector =
        RealNameActivity_MembersInjector.create(apiServiceProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void inject(RealNameActivity activity) {
    realNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RealNameModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. Whichever is missing raises an IllegalStateException naming its
     * class, before any wiring is attempted.
     */
    public RealNameComponent build() {
      if (module == null) {
        throw new IllegalStateException(RealNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealNameComponent(this);
    }

    public Builder setModule(RealNameModule module) {
      // A null module is rejected here, when the setter is called, rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
