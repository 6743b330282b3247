/*
 * The builder requires a SuggestModule and an AppComponent, and initialize() wraps
 * AppComponent.preferenceHelper() as a provider. inject() builds a SuggestPresenter around the
 * module's view and passes it, with that provider, to UtilsMembersInjector.injectTokenStore. It
 * then sets the activity's presenter and userInfoStore fields. Each inject() creates a new
 * presenter.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives SuggestActivity a new presenter built from the module's view and the app component.
 */
public final class DaggerSuggestComponent implements SuggestComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private SuggestModule suggestModule;

  private DaggerSuggestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.suggestModule = builder.suggestModule;
    // The anonymous factory captures builder.appComponent at creation and turns a null
    // PreferenceHelper into a NullPointerException on every get().
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(SuggestActivity target) {
    SuggestPresenter presenter = new SuggestPresenter(
        Preconditions.checkNotNull(suggestModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
    // This calls the provider again rather than reusing an earlier value, so it is a fresh request
    // to AppComponent.
    target.userInfoStore = preferenceHelperProvider.get();
  }

  public static final class Builder {
    private SuggestModule suggestModule;

    private AppComponent appComponent;

    private Builder() {}

    public SuggestComponent build() {
      // Either missing dependency fails at build() with the class name in the message.
      if (suggestModule == null) {
        throw new IllegalStateException(SuggestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuggestComponent(this);
    }

    public Builder suggestModule(SuggestModule suggestModule) {
      this.suggestModule = Preconditions.checkNotNull(suggestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
