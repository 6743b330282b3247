/*
 * Wires the cost detail screen. It takes the preference helper and the order repository from the
 * app component and the view from the module, then chains them into a presenter provider that
 * feeds the fragment's member injector. The Builder must receive both the module and the app
 * component before build, and inject is the only entry point afterward.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCostDetailComponent implements CostDetailComponent {
  private Provider<PreferenceHelper> utilsProvider;
  private MembersInjector<CostDetailPresenter> presenterFactory;
  private Provider<CostDetailContract.CostDetailView> viewProvider;
  private Provider<OrderRepository> repositoryProvider;
  private Provider<CostDetailPresenter> presenterProvider;
  private MembersInjector<CostDetailFragment> fragmentMembersInjector;

  private DaggerCostDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built before the factory that receives it, so the order of these assignments
   * matters. Moving one below its consumer would hand that consumer a null provider.
   */
  private void initialize(final Builder builder) {
    // Reads the preference helper from the app component again on each get, rejecting a null
    // return with a NullPointerException.
    this.utilsProvider = new Factory<PreferenceHelper>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterFactory = CostDetailPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = CostDetailModule_ProvideViewFactory.create(builder.costDetailModule);
    this.repositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent applicationComponent = builder.applicationComponent;

      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter's factory gets the members injector along with its two constructor inputs, the
    // view and the repository.
    this.presenterProvider =
        CostDetailPresenter_Factory.create(presenterFactory, viewProvider, repositoryProvider);
    this.fragmentMembersInjector =
        CostDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CostDetailFragment costDetailFragment) {
    fragmentMembersInjector.injectMembers(costDetailFragment);
  }

  public static final class Builder {
    private CostDetailModule costDetailModule;
    private AppComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * absent type, rather than later during injection.
     */
    public CostDetailComponent build() {
      if (costDetailModule == null) {
        throw new IllegalStateException(CostDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostDetailComponent(this);
    }

    public Builder costDetailModule(CostDetailModule costDetailModule) {
      // A null argument is rejected at once by checkNotNull, so build never sees a half-set
      // builder from a null call.
      this.costDetailModule = Preconditions.checkNotNull(costDetailModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
