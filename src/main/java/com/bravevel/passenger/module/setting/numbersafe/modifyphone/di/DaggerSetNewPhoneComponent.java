/*
 * Wires the dependencies of SetNewPhoneActivity. The Builder collects a ViewModule and an
 * AppComponent, and the constructor turns them into a chain of providers that ends in the
 * activity's members injector. The repository, log-upload and preference objects come from the
 * AppComponent on each get(), the view comes from the module, and presenters come from
 * PresenterProvider. initialize runs once per component, so every inject() call on that component
 * goes through the same provider objects.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone.di;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.PhonePresenter;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.PresenterMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.PresenterProvider;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneActivity_MembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneContract;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetNewPhoneComponent implements SetNewPhoneComponent {
  private Provider<LogUploadPresenter> apiProvider;

  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<PhonePresenter> membersInjector;

  private Provider<PassengerRepository> repositoryProvider;

  private Provider<SetNewPhoneContract.View2> viewProvider;

  private Provider<PhonePresenter> presenterProvider;

  private MembersInjector<SetNewPhoneActivity> activityInjector;

  private DaggerSetNewPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed provider copies builder.appComponent into its own field and calls
    // the matching component method on every get(). It throws NullPointerException if that method
    // returns null, and nothing is cached here.
    this.apiProvider =
        new Factory<LogUploadPresenter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LogUploadPresenter get() {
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
    // Created before presenterProvider because PresenterProvider.create takes it; it fills the
    // PreferenceHelper-backed fields of each new presenter.
    this.membersInjector = PresenterMembersInjector.create(utilsProvider);
    this.repositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The view is whatever ViewModule.provideView returns, checked for null on each get().
    this.viewProvider = ViewFactory.create(builder.module);
    this.presenterProvider = PresenterProvider.create(membersInjector, repositoryProvider, viewProvider);
    // Built last because it depends on the providers above; the activity receives its log-upload,
    // preference and presenter dependencies from them.
    this.activityInjector =
        SetNewPhoneActivity_MembersInjector.create(apiProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void inject(SetNewPhoneActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both setters reject null at once through
   * Preconditions.checkNotNull and return the builder for chaining.
   */
  public static final class Builder {
    private ViewModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * AppComponent. For example, a builder given only a module reports the AppComponent class.
     */
    public SetNewPhoneComponent build() {
      if (module == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewPhoneComponent(this);
    }

    public Builder withModule(ViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
