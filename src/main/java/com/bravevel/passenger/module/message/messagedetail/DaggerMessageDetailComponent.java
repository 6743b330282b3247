/*
 * Builds the object graph that injects a MessageDetailFragment. MessageDetailModule supplies the
 * view, and the AppComponent supplies PreferenceHelper and WalletRepository. Builder.build refuses
 * to run until both inputs are set, and initialize wires the providers in dependency order. inject
 * then resolves a presenter into the fragment. None of the providers caches its result, so each
 * inject call constructs a new MessageDetailPresenter.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<MessageDetailPresenter> presenterInjector;

  private Provider<MessageDetailContract.View2> viewProvider;

  private Provider<WalletRepository> repositoryProvider;

  private Provider<MessageDetailPresenter> presenterProvider;

  private MembersInjector<MessageDetailFragment> fragmentInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs for null.
   */
  private DaggerMessageDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any later line reads its field. For
   * example, presenterProvider takes presenterInjector, viewProvider and repositoryProvider, so
   * moving that line above them would hand it null.
   */
  private void initialize(final Builder builder) {

    // Asks the AppComponent for preferenceHelper on every get and throws NullPointerException if
    // the result is null.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.applicationComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // After construction, this injector fills the presenter's inherited PreferenceHelper-backed
    // member.
    this.presenterInjector =
        MessageDetailPresenter_MembersInjector.create(
            utilsProvider);

    this.viewProvider = MessageDetailModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<WalletRepository>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public WalletRepository get() {
            return Preconditions.checkNotNull(
            appComponent.walletRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each get first constructs a presenter from the view and the repository, then runs
    // presenterInjector on it.
    this.presenterProvider = MessageDetailPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);

    this.fragmentInjector =
        MessageDetailFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Assigns a newly built presenter to fragment.presenter.
   */
  @Override
  public void inject(MessageDetailFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MessageDetailModule module;

    private AppComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     */
    public MessageDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    /**
     * A null module is rejected here at once, so build's null check only catches a setter that was
     * never called.
     */
    public Builder module(MessageDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
