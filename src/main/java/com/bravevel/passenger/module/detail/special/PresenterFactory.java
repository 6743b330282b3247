/*
 * Builds a SpecialDetailPresenter for dependency injection. Each get pulls one value from each of
 * six providers and passes them to the presenter constructor in a fixed order. It then runs the
 * members injector on the new object and returns it. This class caches nothing, so whether
 * repeated gets share objects depends only on what the providers return.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SpecialDetailPresenter> {
  /**
   * Runs after the constructor on every new presenter, filling fields the constructor does not
   * set.
   */
  private final MembersInjector<SpecialDetailPresenter> membersInjector;

  /**
   * Supplies the SpecialDetailContract.Presenter that becomes the presenter's first constructor
   * argument; SpecialDetailModuleFactory provides values of this type from the module.
   */
  private final Provider<SpecialDetailContract.Presenter> viewProvider;

  private final Provider<CarMapPresenter> carMapPresenterProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<PassengerRepository> passengerRepositoryProvider;

  private final Provider<AmapLocationRepository> amapLocationRepositoryProvider;

  public PresenterFactory(
      MembersInjector<SpecialDetailPresenter> membersInjector, Provider<SpecialDetailContract.Presenter> viewProvider, Provider<CarMapPresenter> carMapPresenterProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<PassengerRepository> passengerRepositoryProvider, Provider<AmapLocationRepository> amapLocationRepositoryProvider) {  
    // These checks run only when Java assertions are enabled; with them off, a null provider is
    // stored and only fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert carMapPresenterProvider != null;
    this.carMapPresenterProvider = carMapPresenterProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert feedbackRepositoryProvider != null;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert amapLocationRepositoryProvider != null;
    this.amapLocationRepositoryProvider = amapLocationRepositoryProvider;
  }

  @Override
  public SpecialDetailPresenter get() {  
    // MembersInjectors.injectMembers calls the injector on the new instance and returns that same
    // instance, so callers get a fully injected presenter. The constructor receives the view, the
    // car map presenter, then the order, feedback, passenger and location repositories, in that
    // order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialDetailPresenter(
            viewProvider.get(),
            carMapPresenterProvider.get(),
            orderRepositoryProvider.get(),
            feedbackRepositoryProvider.get(),
            passengerRepositoryProvider.get(),
            amapLocationRepositoryProvider.get()));
  }

  /**
   * Same as the public constructor, but typed as Factory.
   */
  public static Factory<SpecialDetailPresenter> create(
      MembersInjector<SpecialDetailPresenter> membersInjector, Provider<SpecialDetailContract.Presenter> viewProvider, Provider<CarMapPresenter> carMapPresenterProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<PassengerRepository> passengerRepositoryProvider, Provider<AmapLocationRepository> amapLocationRepositoryProvider) {  
    return new PresenterFactory(membersInjector, viewProvider, carMapPresenterProvider, orderRepositoryProvider, feedbackRepositoryProvider, passengerRepositoryProvider, amapLocationRepositoryProvider);
  }
}
