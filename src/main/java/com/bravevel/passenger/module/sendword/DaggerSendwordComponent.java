/*
 * Builds the object graph for the send-word screen. The Builder collects a SendwordModule and an
 * AppComponent, and build refuses to continue unless both are set. initialize then chains the
 * providers: the preference helper and feedback repository come from AppComponent, the view comes
 * from the module, the presenter factory combines these with a members injector, and the fragment
 * injector uses that factory. inject(fragment) runs this chain, so each call builds a new
 * SendwordPresenter through SendwordPresenter_Factory.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSendwordComponent implements SendwordComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<SendwordPresenter> presenterMembersInjector;

  private Provider<FeedbackRepository> dataProvider;

  private Provider<SendwordContract.View2> viewProvider;

  private Provider<SendwordPresenter> presenterProvider;

  private MembersInjector<SendwordFragment> fragmentInjector;

  private DaggerSendwordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Asks AppComponent on every get; a null result becomes a NullPointerException carrying the
    // message below.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.commonComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Fills the presenter's preference helper after the constructor has run.
    this.presenterMembersInjector =
        SendwordPresenter_MembersInjector.create(utilsProvider);

    this.dataProvider = new Factory<FeedbackRepository>() {
      private final AppComponent appComponent = builder.commonComponent;

      @Override
      public FeedbackRepository get() {
        return Preconditions.checkNotNull(
            appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.viewProvider =
        SendwordModule_ProvideViewFactory.create(builder.sendwordModule);

    // Must come after presenterMembersInjector, dataProvider and viewProvider are assigned,
    // because the factory captures those references now and would otherwise hold nulls.
    this.presenterProvider =
        SendwordPresenter_Factory.create(
            presenterMembersInjector, dataProvider, viewProvider);

    this.fragmentInjector =
        SendwordFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SendwordFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SendwordModule sendwordModule;

    private AppComponent commonComponent;

    private Builder() {
    }

    /**
     * sendwordModule is checked first, and a missing one throws IllegalStateException naming that
     * class.
     */
    public SendwordComponent build() {
      if (sendwordModule == null) {
        throw new IllegalStateException(
            SendwordModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendwordComponent(this);
    }

    public Builder sendwordModule(SendwordModule sendwordModule) {
      // Both setters reject null right away, so build only has to handle values that were never
      // set.
      this.sendwordModule = Preconditions.checkNotNull(sendwordModule);
      return this;
    }

    public Builder commonComponent(AppComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
