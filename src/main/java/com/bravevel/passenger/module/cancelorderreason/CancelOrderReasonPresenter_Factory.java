/*
 * Builds CancelOrderReasonPresenter instances for Dagger. Each get() constructs a new presenter
 * from the current view, OrderRepository and FeedbackRepository providers, then runs the members
 * injector on it before returning it. The static create() is how DaggerCancelOrderReasonComponent
 * wires this factory into its provider graph.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CancelOrderReasonPresenter_Factory
    implements Factory<CancelOrderReasonPresenter> {
  private final MembersInjector<CancelOrderReasonPresenter> membersInjector;

  private final Provider<CancelOrderReasonContract.View> viewProvider;

  private final Provider<OrderRepository> dataProvider;

  private final Provider<FeedbackRepository> userDataProvider;

  /**
   * All four providers are stored, not resolved. With assertions enabled, a null argument fails
   * here rather than at the first get().
   */
  public CancelOrderReasonPresenter_Factory(
      MembersInjector<CancelOrderReasonPresenter> membersInjector,
      Provider<CancelOrderReasonContract.View> viewProvider,
      Provider<OrderRepository> dataProvider,
      Provider<FeedbackRepository> userDataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public CancelOrderReasonPresenter get() {
    return createInstance();
  }

  /**
   * Nothing is cached: every call asks each provider again and returns a fresh presenter. Its
   * injected fields are filled only after the constructor has run.
   */
  public CancelOrderReasonPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CancelOrderReasonPresenter(
            viewProvider.get(), dataProvider.get(), userDataProvider.get()));
  }

  public static Factory<CancelOrderReasonPresenter> create(
      MembersInjector<CancelOrderReasonPresenter> membersInjector,
      Provider<CancelOrderReasonContract.View> viewProvider,
      Provider<OrderRepository> dataProvider,
      Provider<FeedbackRepository> userDataProvider) {
    return new CancelOrderReasonPresenter_Factory(
        membersInjector, viewProvider, dataProvider, userDataProvider);
  }
}
