/*
 * Wires the feedback list screen. A Builder collects a FeedbackListModule and an AppComponent,
 * build checks both, and the constructor calls initialize to chain providers and injectors into
 * one graph. inject then sets the fragment's presenter. That presenter is created fresh on each
 * call from the module's view and the app component's FeedbackRepository, then completed with the
 * PreferenceHelper from the app component.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackListComponent implements FeedbackListComponent {
    private MembersInjector<FeedbackListPresenter> presenterMembersInjector;

    private Provider<PreferenceHelper> helperProvider;

    private Provider<FeedbackListContract.View2> viewProvider;

    private Provider<FeedbackRepository> repositoryProvider;

    private Provider<FeedbackListPresenter> presenterProvider;

    private MembersInjector<FeedbackListFragment> fragmentMembersInjector;

    private DaggerFeedbackListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each field is built from ones assigned above it. helperProvider
     * precedes the presenter members injector, the view and repository providers precede
     * presenterProvider, and presenterProvider precedes the fragment injector; moving a line up
     * would pass a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The anonymous factory reads builder.appComponent once when created but calls
        // preferenceHelper on it at every get, rejecting a null result.
        this.helperProvider =
                new Factory<PreferenceHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreferenceHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferenceHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.presenterMembersInjector = FeedbackListPresenterMembersInjector.create(helperProvider);

        this.viewProvider = FeedbackListModuleViewFactory.create(builder.module);

        // Like helperProvider, this asks the app component on each get, so every new presenter
        // receives whatever feedbackRepository returns at that moment.
        this.repositoryProvider =
                new Factory<FeedbackRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public FeedbackRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.feedbackRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // No caching wraps this provider, so every inject call produces a new
        // FeedbackListPresenter.
        this.presenterProvider =
                FeedbackListPresenterFactory.create(presenterMembersInjector, viewProvider, repositoryProvider);

        this.fragmentMembersInjector =
                FeedbackListFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FeedbackListFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private FeedbackListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required: a missing one makes build throw IllegalStateException naming
         * its class, and the setters already refuse null with NullPointerException.
         */
        public FeedbackListComponent build() {
            if (module == null) {
                throw new IllegalStateException(FeedbackListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackListComponent(this);
        }

        public Builder module(FeedbackListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
