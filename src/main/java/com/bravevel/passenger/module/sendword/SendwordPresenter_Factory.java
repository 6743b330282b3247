/*
 * Builds a new SendwordPresenter on every get. It reads the repository and view providers for the
 * constructor arguments, then runs membersInjector to fill the fields the constructor does not
 * set. The asserts only reject null providers when assertions are enabled.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.passenger.data.feedback.FeedbackRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SendwordPresenter_Factory implements Factory<SendwordPresenter> {
  private final MembersInjector<SendwordPresenter> membersInjector;

  private final Provider<FeedbackRepository> dataProvider;

  private final Provider<SendwordContract.View2> viewProvider;

  public SendwordPresenter_Factory(
      MembersInjector<SendwordPresenter> membersInjector,
      Provider<FeedbackRepository> dataProvider,
      Provider<SendwordContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SendwordPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new SendwordPresenter(dataProvider.get(), viewProvider.get()));
  }

  public static Factory<SendwordPresenter> create(
      MembersInjector<SendwordPresenter> membersInjector,
      Provider<FeedbackRepository> dataProvider,
      Provider<SendwordContract.View2> viewProvider) {
    return new SendwordPresenter_Factory(membersInjector, dataProvider, viewProvider);
  }
}
