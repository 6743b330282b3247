/*
 * Builder collects a QAReplyModule and an AppComponent and refuses to build without either. The
 * component keeps the module plus two providers that ask the app component for the preference
 * helper and UserApi each time get is called. Each inject builds a new QAReplyPresenter from the
 * module's view and the current UserApi, passes it the preference-helper provider, and stores it
 * in the fragment's presenter field.
 */
package com.bravevel.passenger.module.custom.reply;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives QAReplyFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerQAReplyComponent implements QAReplyComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private QAReplyModule qAReplyModule;

  private DaggerQAReplyComponent(Builder builder) {
    // A Java assert, so it runs only with assertions enabled; build always passes the Builder
    // itself here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.qAReplyModule = builder.qAReplyModule;
    // Nothing is fetched yet: each get call queries the app component and throws
    // NullPointerException with this message if it returns null.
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
  public void inject(QAReplyFragment target) {
    // Nothing is cached, so every inject call makes a fresh presenter and overwrites the
    // fragment's field.
    QAReplyPresenter presenter = new QAReplyPresenter(
        Preconditions.checkNotNull(qAReplyModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // Receives the provider rather than a PreferenceHelper, so the app component is queried only
    // when get is called on it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private QAReplyModule qAReplyModule;

    private AppComponent appComponent;

    private Builder() {}

    public QAReplyComponent build() {
      // A missing module or app component fails here with IllegalStateException naming the class,
      // rather than later inside inject.
      if (qAReplyModule == null) {
        throw new IllegalStateException(QAReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAReplyComponent(this);
    }

    public Builder module(QAReplyModule qAReplyModule) {
      this.qAReplyModule = Preconditions.checkNotNull(qAReplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
