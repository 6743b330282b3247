/*
 * Wires VertiTwoFragment to its presenter. The builder collects a VertiTwoModule and an
 * AppComponent, build refuses to run until both are set, and initialize wraps them in an anonymous
 * Factory. No instance is cached anywhere, so a presenter made for one injection is never shared
 * with another fragment.
 */
package com.bravevel.passenger.module.login.vertitwo;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new VertiTwoPresenter for each injection: the view comes from VertiTwoModule, the
 * repository, MainApi and PreferenceHelper from AppComponent.
 */
public final class DaggerVertiTwoComponent implements VertiTwoComponent {
  /**
   * Assigned once in initialize; its get constructs rather than looks up, so calling it twice
   * gives two different presenters.
   */
  private Provider<VertiTwoPresenter> vertiTwoPresenterProvider;

  private DaggerVertiTwoComponent(Builder builder) {
    // Only checked when assertions are enabled; build is the only caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.vertiTwoPresenterProvider =
        new Factory<VertiTwoPresenter>() {
          // The builder's references are copied into the factory when initialize runs, so calling
          // a builder setter after build does not change what this factory uses.
          private final AppComponent appComponent = builder.appComponent;
          private final VertiTwoModule module = builder.vertiTwoModule;

          @Override
          public VertiTwoPresenter get() {
            // A null view, repository or MainApi throws NullPointerException with the given
            // message here, before any presenter is constructed.
            VertiTwoPresenter presenter = new VertiTwoPresenter(
                Preconditions.checkNotNull(
                    module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
            // The preference helper is passed as a method reference rather than a value, so
            // AppComponent is queried whenever the injector invokes it, after the constructor has
            // run.
            UtilsMembersInjector.injectTokenStore(presenter, appComponent::preferenceHelper);
            return presenter;
          }
        };
  }

  @Override
  public void inject(VertiTwoFragment fragment) {
    // Replaces whatever presenter the fragment already held; injecting the same fragment twice
    // leaves it with the second one.
    fragment.presenter = vertiTwoPresenterProvider.get();
  }

  public static final class Builder {
    private VertiTwoModule vertiTwoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VertiTwoComponent build() {
      // The setters already reject null, so these checks only fire when a setter was never called.
      if (vertiTwoModule == null) {
        throw new IllegalStateException(VertiTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVertiTwoComponent(this);
    }

    public Builder vertiTwoModule(VertiTwoModule vertiTwoModule) {
      this.vertiTwoModule = Preconditions.checkNotNull(vertiTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
