/*
 * Wires WxInfoFragment to its presenter. The builder takes a WxInfoModule and an AppComponent,
 * build rejects a missing one, and initialize keeps both inside an anonymous Factory that
 * constructs a presenter on each get. No instance is stored, so separate injections never share a
 * presenter.
 */
package com.bravevel.passenger.module.login.wxinfo;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new WxInfoPresenter for each injection: the view comes from WxInfoModule, the
 * repository, MainApi and PreferenceHelper from AppComponent.
 */
public final class DaggerWxInfoComponent implements WxInfoComponent {
  /**
   * Assigned once in initialize; every get constructs a presenter instead of returning one already
   * made.
   */
  private Provider<WxInfoPresenter> wxInfoPresenterProvider;

  private DaggerWxInfoComponent(Builder builder) {
    // Only checked when assertions are on; build is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.wxInfoPresenterProvider =
        new Factory<WxInfoPresenter>() {
          // The builder's references are copied when initialize runs, so setter calls made after
          // build are not seen here.
          private final AppComponent appComponent = builder.appComponent;
          private final WxInfoModule module = builder.wxInfoModule;

          @Override
          public WxInfoPresenter get() {
            // A null view, repository or MainApi throws NullPointerException with the given
            // message before the presenter is constructed.
            WxInfoPresenter presenter = new WxInfoPresenter(
                Preconditions.checkNotNull(
                    module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
            // The preference helper goes in as a method reference, so AppComponent is asked for it
            // whenever the injector invokes it, after construction.
            UtilsMembersInjector.injectTokenStore(presenter, appComponent::preferenceHelper);
            return presenter;
          }
        };
  }

  @Override
  public void inject(WxInfoFragment fragment) {
    // Overwrites any presenter the fragment already had; a second inject leaves the fragment
    // holding the newer one.
    fragment.presenter = wxInfoPresenterProvider.get();
  }

  public static final class Builder {
    private WxInfoModule wxInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WxInfoComponent build() {
      // The setters reject null, so these checks only catch a setter that was never called.
      if (wxInfoModule == null) {
        throw new IllegalStateException(WxInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWxInfoComponent(this);
    }

    public Builder wxInfoModule(WxInfoModule wxInfoModule) {
      this.wxInfoModule = Preconditions.checkNotNull(wxInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
