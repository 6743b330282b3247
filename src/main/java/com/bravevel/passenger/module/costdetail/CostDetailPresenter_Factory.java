/*
 * Dagger factory that, on each get(), constructs a new CostDetailPresenter from the view and
 * OrderRepository providers. It then applies the members injector before returning the presenter.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CostDetailPresenter_Factory implements Factory<CostDetailPresenter> {
  private final MembersInjector<CostDetailPresenter> membersInjector;

  private final Provider<CostDetailContract.CostDetailView> viewProvider;

  private final Provider<OrderRepository> repositoryProvider;

  /**
   * Providers are only stored here. With assertions on, a null one fails now instead of at get().
   */
  public CostDetailPresenter_Factory(
      MembersInjector<CostDetailPresenter> membersInjector,
      Provider<CostDetailContract.CostDetailView> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CostDetailPresenter get() {
    return createInstance();
  }

  /**
   * No instance is cached, so two calls give two presenters. Injected fields are set only after
   * the constructor has run.
   */
  public CostDetailPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new CostDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Entry point the component uses to wire this factory into its provider graph.
   */
  public static Factory<CostDetailPresenter> create(
      MembersInjector<CostDetailPresenter> membersInjector,
      Provider<CostDetailContract.CostDetailView> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new CostDetailPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
