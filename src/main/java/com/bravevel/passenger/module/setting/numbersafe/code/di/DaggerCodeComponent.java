/*
 * Builds and wires the object graph that injects a CodeActivity. A Builder must be given both a
 * CodeModule and an AppComponent before build(). The constructor then runs initialize once.
 * initialize creates providers that pull LogUploadPresenter, PreferenceHelper and
 * PassengerRepository from the AppComponent, and chains them with the module's view into a
 * CodePresenter factory. That factory feeds the activity's members injector. inject() only
 * delegates to that injector, so the graph is not rebuilt between calls.
 */
package com.bravevel.passenger.module.setting.numbersafe.code.di;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.numbersafe.code.CodeActivity;
import com.bravevel.passenger.module.setting.numbersafe.code.CodeActivity_MembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.code.CodeContract;
import com.bravevel.passenger.module.setting.numbersafe.code.CodePresenter;
import com.bravevel.passenger.module.setting.numbersafe.code.CodePresenterFactory;
import com.bravevel.passenger.module.setting.numbersafe.code.CodePresenterMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerCodeComponent implements CodeComponent {
    private MembersInjector<CodeActivity> injectorProvider;
    private Provider<LogUploadPresenter> apiProvider;
    private Provider<PreferenceHelper> utilsProvider;
    private Provider<PassengerRepository> userServiceProvider;
    private MembersInjector<CodePresenter> dataSourceProvider;
    private Provider<CodeContract.View2> viewProvider;
    private Provider<CodePresenter> presenterProvider;

    private DaggerCodeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is assigned before any later provider that takes it. For
     * example, utilsProvider is set before dataSourceProvider, and presenterProvider before
     * injectorProvider. Swapping two steps would pass a still-null field into a factory.
     */
    private void initialize(final Builder builder) {

        // Each anonymous factory captures the AppComponent when it is created and asks it again on
        // every get(). It rejects null because the component method is not marked @Nullable.
        this.apiProvider = new Factory<LogUploadPresenter>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LogUploadPresenter get() {
                LogUploadPresenter provided = appComponent.logUploadPresenter();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        this.utilsProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                PreferenceHelper provided = appComponent.preferenceHelper();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // The presenter's injected members come from the PreferenceHelper provider alone.
        this.dataSourceProvider =
                CodePresenterMembersInjector.create(utilsProvider);

        this.userServiceProvider = new Factory<PassengerRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PassengerRepository get() {
                PassengerRepository provided = appComponent.passengerRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // builder.module cannot be null here because build() already checked it.
        this.viewProvider = CodeModule_ProvideViewFactory.create(builder.module);

        // The presenter factory combines member injection, the repository provider and the
        // module's view.
        this.presenterProvider =
                CodePresenterFactory.create(
                        dataSourceProvider, userServiceProvider, viewProvider);

        // When inject() runs, the activity receives the log-upload presenter, the preference
        // helper and a CodePresenter through these three providers.
        this.injectorProvider =
                CodeActivity_MembersInjector.create(apiProvider,utilsProvider, presenterProvider);
    }

    @Override
    public void inject(CodeActivity activity) {
        injectorProvider.injectMembers(activity);
    }

    public static final class Builder {
        private CodeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing module or AppComponent is rejected with an IllegalStateException that names
         * the missing type. This ensures initialize never reads a null dependency.
         */
        public CodeComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        CodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCodeComponent(this);
        }

        /**
         * checkNotNull rejects null right away. Calling a setter twice keeps the last value.
         */
        public Builder setModule(CodeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
