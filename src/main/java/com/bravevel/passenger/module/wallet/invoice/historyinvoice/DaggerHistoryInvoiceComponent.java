/*
 * Builds the injection graph that gives a HistoryInvoiceFragment its presenter. The Builder needs
 * both a HistoryInvoiceModule and an AppComponent before build(). initialize then chains the
 * providers: the PreferenceHelper and PassengerRepository are read from the AppComponent on each
 * get, the view comes from the module, and the presenter factory combines them. inject passes the
 * fragment to the members injector, which asks the presenter provider for a newly constructed
 * presenter.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryInvoiceComponent implements HistoryInvoiceComponent {
  /**
   * Supplies the PreferenceHelper from the AppComponent and is used only to build membersInjector.
   */
  private Provider<PreferenceHelper> appComponent;

  private MembersInjector<HistoryInvoicePresenter> membersInjector;

  private Provider<HistoryInvoiceContract.View2> viewProvider;

  private Provider<PassengerRepository> dataProvider;

  private Provider<HistoryInvoicePresenter> presenterProvider;

  private MembersInjector<HistoryInvoiceFragment> fragmentMembersInjector;

  private DaggerHistoryInvoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // Each get reads the helper from the AppComponent again, and a null result fails with
            // a NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.membersInjector =
        HistoryInvoiceMembersInjector.create(appComponent);

    this.viewProvider =
        HistoryInvoiceModule_ProvideViewFactory.create(builder.module);

    this.dataProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order in initialize matters, because each factory captures providers that must already
    // exist; this line has to follow membersInjector, viewProvider and dataProvider.
    this.presenterProvider =
        HistoryInvoicePresenter_Factory.create(membersInjector, viewProvider, dataProvider);

    this.fragmentMembersInjector =
        HistoryInvoiceFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HistoryInvoiceFragment fragment) {
    // Each inject call sets the fragment's presenter field to a freshly constructed presenter.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HistoryInvoiceModule module;

    private AppComponent appComponent;

    private Builder() {}

    public HistoryInvoiceComponent build() {
      // build fails with IllegalStateException when either dependency was never set; the setters
      // below already reject null arguments.
      if (module == null) {
        throw new IllegalStateException(HistoryInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryInvoiceComponent(this);
    }

    public Builder module(HistoryInvoiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
