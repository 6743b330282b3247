/*
 * Dagger component for the rank screen. The Builder requires RankModule and AppComponent,
 * initialize turns AppComponent's preferenceHelper and userApi into Factory providers that are
 * called on every get, and inject builds a new RankPresenter from the module's view and the user
 * API, passes it the preference provider, and sets it on RankFragment.
 */
package com.bravevel.passenger.module.award.rank;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives RankFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerRankComponent implements RankComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private RankModule rankModule;

  private DaggerRankComponent(Builder builder) {
    // Checked only when assertions are enabled; build is the sole caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.rankModule = builder.rankModule;
    // Each Factory holds the appComponent captured here and queries it on every get; a null result
    // throws NullPointerException with this message.
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userApiProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(RankFragment target) {
    // Each inject call builds a separate presenter; a null view from rankModule throws before
    // construction.
    RankPresenter presenter = new RankPresenter(
        Preconditions.checkNotNull(rankModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // The provider is passed first, so target.presenter is only set to a presenter that has
    // already received it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private RankModule rankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build refuses to proceed unless both parts were set, throwing IllegalStateException naming
     * the missing class.
     */
    public RankComponent build() {
      if (rankModule == null) {
        throw new IllegalStateException(RankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    public Builder rankModule(RankModule rankModule) {
      this.rankModule = Preconditions.checkNotNull(rankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
