/*
 * Assembles SetVertiPresenter for SetVertiFragment. The builder must have both a SetVertiModule
 * and an AppComponent, and initialize() captures them in one anonymous factory. inject() asks that
 * factory for a presenter and stores it on the fragment. The factory builds the presenter from a
 * null-checked view, repository and MainApi. It then runs token-store injection, passing a method
 * reference to AppComponent.preferenceHelper as the provider.
 */
package com.bravevel.passenger.module.login.setverti;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new SetVertiPresenter for each injection: the view comes from SetVertiModule, the
 * repository, MainApi and PreferenceHelper from AppComponent.
 */
public final class SetVertiComponent {
  private Provider<SetVertiPresenter> setVertiPresenterProvider;

  private SetVertiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.setVertiPresenterProvider =
        new Factory<SetVertiPresenter>() {
          private final AppComponent appComponent = builder.appComponent;
          private final SetVertiModule module = builder.module;

          @Override
          public SetVertiPresenter get() {
            SetVertiPresenter presenter = new SetVertiPresenter(
                Preconditions.checkNotNull(
                    module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
            // The method reference serves as the single-method Provider, so PreferenceHelper is
            // fetched from AppComponent each time that provider's get() is called.
            UtilsMembersInjector.injectTokenStore(presenter, appComponent::preferenceHelper);
            return presenter;
          }
        };
  }

  public void inject(SetVertiFragment fragment) {
    fragment.presenter = setVertiPresenterProvider.get();
  }

  public static final class Builder {
    private SetVertiModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public SetVertiComponent build() {
      // A missing module or component fails here, before the factory can capture a null.
      if (module == null) {
        throw new IllegalStateException(SetVertiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SetVertiComponent(this);
    }

    public Builder module(SetVertiModule module) {
      // A null argument fails at once in the setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
