/*
 * Wires the modify-password screen's objects. The Builder takes a ModifyPasswordModule and an
 * AppComponent and will not build unless both are set. The constructor then creates the provider
 * chain once. Providers for LogUploadPresenter, PreferenceHelper and PassengerRepository ask
 * AppComponent on each get, and the view provider reads the module. These feed a presenter
 * provider and an activity members injector. inject only delegates to that injector, so the
 * providers are asked again on every injection.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ActivityMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordContract;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordPresenterImpl;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.PresenterMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.PresenterProvider;
import com.bravevel.utils.PreferenceHelper;

public final class ModifyPasswordComponentImpl implements ModifyPasswordComponent {
    private Provider<LogUploadPresenter> dataSourceProvider;

    private Provider<PreferenceHelper> commonUtilsProvider;

    private MembersInjector<ModifyPasswordPresenterImpl> presenterMembersInjector;

    private Provider<PassengerRepository> userDataProvider;

    private Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider;

    private Provider<ModifyPasswordPresenterImpl> presenterProvider;

    private MembersInjector<ModifyPasswordActivity> activityMembersInjector;

    private ModifyPasswordComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order: each provider or injector exists before it is passed to
     * the next create call, and PresenterProvider and ActivityMembersInjector would receive null
     * if these steps were reordered.
     */
    private void initialize(final Builder builder) {

        // Each Factory copies builder.appComponent into its own field, so no reference to the
        // Builder is kept. Every get() asks AppComponent again, and a null result throws
        // NullPointerException with this message instead of injecting null.
        this.dataSourceProvider =
                new Factory<LogUploadPresenter>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public LogUploadPresenter get() {
                        return Preconditions.checkNotNull(
                                appComponent.logUploadPresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.commonUtilsProvider =
                new Factory<PreferenceHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreferenceHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferenceHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The presenter's members injector only gets the PreferenceHelper provider; the repository
        // and view reach the presenter through PresenterProvider as separate arguments.
        this.presenterMembersInjector =
                PresenterMembersInjector.create(commonUtilsProvider);

        this.userDataProvider =
                new Factory<PassengerRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PassengerRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.passengerRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Supplies whatever view the module was constructed with, failing on get() if that view is
        // null.
        this.viewProvider = ModifyPasswordPresenterFactory.create(builder.modifyPasswordModule);

        this.presenterProvider =
                PresenterProvider.create(
                        presenterMembersInjector, userDataProvider, viewProvider);

        this.activityMembersInjector =
                ActivityMembersInjector.create(dataSourceProvider, commonUtilsProvider, presenterProvider);
    }

    /**
     * The providers are queried now, at injection time, not when the component was built.
     */
    @Override
    public void inject(ModifyPasswordActivity loginActivity) {
        activityMembersInjector.injectMembers(loginActivity);
    }

    /**
     * Both setters reject null at once and build() rejects anything left unset, so a built
     * component always has non-null inputs.
     */
    public static final class Builder {
        private ModifyPasswordModule modifyPasswordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the error names
         * ModifyPasswordModule.
         */
        public ModifyPasswordComponent build() {
            if (modifyPasswordModule == null) {
                throw new IllegalStateException(
                        ModifyPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ModifyPasswordComponentImpl(this);
        }

        public Builder modifyPasswordModule(ModifyPasswordModule modifyPasswordModule) {
            this.modifyPasswordModule = Preconditions.checkNotNull(modifyPasswordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}
