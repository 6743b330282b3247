/*
 * Wires MessageFragment's dependencies: the Builder collects a MessageModule and an AppComponent,
 * build checks that both are set, and initialize chains the providers. Injecting a fragment asks
 * fragmentInjector for a presenter. MessagePresenter_Factory makes that presenter from the
 * module's view and the AppComponent's WalletRepository, then presenterInjector gives it the
 * AppComponent's PreferenceHelper. No provider here is cached, so each inject call builds a new
 * MessagePresenter.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent implements MessageComponent {
  private MembersInjector<MessagePresenter> presenterInjector;

  private Provider<MessageContract.View2> viewProvider;

  private Provider<WalletRepository> repositoryProvider;

  private Provider<MessagePresenter> presenterProvider;

  private MembersInjector<MessageFragment> fragmentInjector;

  private Provider<PreferenceHelper> utilsProvider;

  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, and each create call receives fields assigned
   * earlier. Moving presenterProvider above presenterInjector, viewProvider or repositoryProvider
   * would hand it null.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent again on every get, and a null result becomes a NullPointerException
    // carrying this message.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterInjector = MessagePresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = MessageModule_ProvideViewFactory.create(builder.messageModule);

    // The same per-call lookup as utilsProvider, here for the WalletRepository.
    this.repositoryProvider = new Factory<WalletRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNull(
            appComponent.walletRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider =
        MessagePresenter_Factory.create(
            presenterInjector,
            viewProvider,
            repositoryProvider);

    this.fragmentInjector = MessageFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, so a missing one fails here with IllegalStateException instead of
     * later during injection.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null argument throws at once through checkNotNull, so build only sees null when the setter
     * was never called.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
