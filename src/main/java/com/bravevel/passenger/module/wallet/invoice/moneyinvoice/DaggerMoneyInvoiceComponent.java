/*
 * Wires the money-invoice screen's object graph: the Builder collects a MoneyInvoiceModule and an
 * AppComponent, build checks both, and initialize chains providers from them into a fragment
 * injector. PreferenceHelper and PassengerRepository come from AppComponent and the View2 comes
 * from the module. These feed MoneyInvoicePresenterFactory, whose provider backs
 * MoneyInvoiceFragmentMembersInjector, so injectFragment sets the fragment's presenter through
 * that chain.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoneyInvoiceComponent implements MoneyInvoiceComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<MoneyInvoicePresenter> membersInjector;

  private Provider<MoneyInvoiceContract.View2> viewProvider;

  private Provider<PassengerRepository> dataManagerProvider;

  private Provider<MoneyInvoicePresenter> presenterProvider;

  private MembersInjector<MoneyInvoiceFragment> fragmentInjector;

  private DaggerMoneyInvoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call takes providers assigned by earlier statements, so moving
   * a line above its inputs would hand a still-null field to the factory.
   */
  private void initialize(final Builder builder) {
    // Adapts AppComponent.preferenceHelper() into a Provider. The component is read from the
    // builder once, and every get asks it again and rejects a null result.
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.membersInjector = MoneyInvoicePresenterMembersInjector.create(utilsProvider);
    this.viewProvider = MoneyInvoiceModule_ProvideViewFactory.create(builder.moneyInvoiceModule);
    // Same adapter shape for passengerRepository(), which becomes the presenter's data source.
    this.dataManagerProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        MoneyInvoicePresenterFactory.create(
            membersInjector, viewProvider, dataManagerProvider);
    this.fragmentInjector = MoneyInvoiceFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void injectFragment(MoneyInvoiceFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MoneyInvoiceModule moneyInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoneyInvoiceComponent build() {
      // Both inputs are required. A missing one throws here, naming the class that was not set,
      // instead of failing later inside a provider.
      if (moneyInvoiceModule == null) {
        throw new IllegalStateException(
            MoneyInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyInvoiceComponent(this);
    }

    /**
     * Null is rejected when the value is set, so build's null checks only catch setters that were
     * never called.
     */
    public Builder moneyInvoiceModule(MoneyInvoiceModule moneyInvoiceModule) {
      this.moneyInvoiceModule = Preconditions.checkNotNull(moneyInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
