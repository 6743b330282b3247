/*
 * Wires the dependencies of FirstSetPasswordActivity: a Builder collects a SetPasswordModule and
 * an AppComponent, build() checks both, and initialize() turns them into a chain of providers.
 * Three anonymous factories forward to AppComponent for LogUploadPresenter, PreferenceHelper and
 * PassengerRepository, and PresenterProvider forwards to the module for the View2. These feed the
 * presenter's members injector, then the presenter factory, then the activity's members injector.
 * inject() is the single entry point and hands the activity to that last injector.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd.component;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordActivity;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordActivityMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordPresenter;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordPresenterFactory;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordPresenterMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.SetPasswordContract;
import com.bravevel.utils.PreferenceHelper;

public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  private Provider<PassengerRepository> userRepositoryProvider;

  private Provider<LogUploadPresenter> repositoryProvider;

  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<FirstSetPasswordPresenter> moduleProvider;

  private Provider<SetPasswordContract.View2> viewProvider;

  private Provider<FirstSetPasswordPresenter> presenterProvider;

  private MembersInjector<FirstSetPasswordActivity> firstSetPasswordActivityMembersInjector;

  private DaggerSetPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before anything that takes it as an argument: utilsProvider comes
   * before moduleProvider, the presenter factory follows the members injector, the repository
   * provider and the view provider, and the activity injector comes last. Reordering these steps
   * would pass still-null fields along.
   */
  private void initialize(final Builder builder) {

    this.repositoryProvider =
        new Factory<LogUploadPresenter>() {
          // The AppComponent reference is copied once, when the factory is created. Each get()
          // then asks it again, and checkNotNull throws a NullPointerException with the given
          // message if it returns null.
          private final AppComponent commonComponent = builder.commonComponent;

          @Override
          public LogUploadPresenter get() {
            return Preconditions.checkNotNull(
                commonComponent.logUploadPresenter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent commonComponent = builder.commonComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                commonComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.moduleProvider = FirstSetPasswordPresenterMembersInjector.create(utilsProvider);

    this.userRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent commonComponent = builder.commonComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                commonComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The view comes from the module the caller supplied, not from AppComponent.
    this.viewProvider = PresenterProvider.create(builder.module);

    this.presenterProvider =
        FirstSetPasswordPresenterFactory.create(
            moduleProvider, userRepositoryProvider, viewProvider);

    // The same utilsProvider feeds both the activity and the presenter's members injector.
    this.firstSetPasswordActivityMembersInjector =
        FirstSetPasswordActivityMembersInjector.create(repositoryProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void inject(FirstSetPasswordActivity firstSetPasswordActivity) {
    firstSetPasswordActivityMembersInjector.injectMembers(firstSetPasswordActivity);
  }

  public static final class Builder {
    private SetPasswordModule module;

    private AppComponent commonComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing module or AppComponent fails here with an
     * IllegalStateException naming the missing type, before any provider is built.
     */
    public SetPasswordComponent build() {
      if (module == null) {
        throw new IllegalStateException(SetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(this);
    }

    public Builder setModule(SetPasswordModule module) {
      // Null is rejected when it is set, so build() only meets null when the setter was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setCommonComponent(AppComponent appComponent) {
      this.commonComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
