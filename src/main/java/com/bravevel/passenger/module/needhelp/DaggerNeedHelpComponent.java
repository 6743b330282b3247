/*
 * Wires the need-help screen's object graph. The Builder collects a NeedHelpModule and an
 * AppComponent, and build() rejects either one missing. initialize() then chains providers: the
 * PreferenceHelper provider feeds the presenter's members injector, and the module's view provider
 * plus the two repository providers taken from AppComponent feed the presenter factory. That
 * presenter provider in turn feeds the fragment injector, and inject() hands a fragment to that
 * injector, which sets its presenter field.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNeedHelpComponent implements NeedHelpComponent {

    private Provider<PreferenceHelper> utilsProvider;

    private Provider<NeedHelpContract.NeedHelpView> viewProvider;

    private Provider<FeedbackRepository> tagRepoProvider;

    private Provider<OrderRepository> complaintRepoProvider;

    private Provider<NeedHelpPresenterImpl> presenterProvider;

    private MembersInjector<NeedHelpPresenterImpl> presenterMembersInjector;
    private MembersInjector<NeedHelpFragment> fragmentInjector;
    private DaggerNeedHelpComponent(Builder builder) {
        // The assert only runs when assertions are enabled; build() is the only caller and passes
        // itself, so the builder is not null here.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters because each create() call captures the providers passed to
     * it. presenterMembersInjector, viewProvider and both repository providers must exist before
     * presenterProvider, and presenterProvider before fragmentInjector.
     */
    private void initialize(final Builder builder) {
        this.utilsProvider = new Factory<PreferenceHelper>() {
            // Captures the AppComponent when initialize runs, so each get() asks that same
            // component; checkNotNull turns a null preferenceHelper() into a NullPointerException
            // carrying the given message.
            private final AppComponent appComponent = builder.appComponentInstance;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterMembersInjector =
                NeedHelpPresenterMembersInjector.create(utilsProvider);
        this.viewProvider =
                NeedHelpModule_ProvideViewFactory.create(builder.moduleInstance);
        this.tagRepoProvider = new Factory<FeedbackRepository>() {
            // Same pattern as the PreferenceHelper provider: each get() reads the repository from
            // the captured AppComponent and rejects null.
            private final AppComponent appComponent = builder.appComponentInstance;

            @Override
            public FeedbackRepository get() {
                return Preconditions.checkNotNull(appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.complaintRepoProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponentInstance;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider =
                NeedHelpPresenterFactory.create(
                        presenterMembersInjector, viewProvider, tagRepoProvider, complaintRepoProvider);
        this.fragmentInjector =
                NeedHelpFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(NeedHelpFragment fragment) {
        // Each call assigns fragment.presenter from presenterProvider; calling inject a second
        // time on the same fragment replaces the presenter it holds.
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private NeedHelpModule moduleInstance;

        private AppComponent appComponentInstance;

        private Builder() {
        }

        /**
         * Both checks run before construction, so a component is never built without its module or
         * AppComponent. For example, calling only setAppComponent(...) and then build() throws an
         * IllegalStateException naming NeedHelpModule.
         */
        public NeedHelpComponent build() {
            if (moduleInstance == null) {
                throw new IllegalStateException(NeedHelpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponentInstance == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNeedHelpComponent(this);
        }

        public Builder setModule(NeedHelpModule module) {
            // Null is rejected here, when it is set, rather than later in build().
            this.moduleInstance = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentInstance = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
