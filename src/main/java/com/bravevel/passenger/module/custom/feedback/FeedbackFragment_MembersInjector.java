/*
 * Sets FeedbackFragment's presenter field from a FeedbackPresenter provider, both in injectMembers
 * and in the static injectPresenter helper.
 */
package com.bravevel.passenger.module.custom.feedback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again, so injecting twice can assign a new presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for a caller that has no injector instance. Unlike injectMembers, it has no null
   * check on instance.
   */
  public static void injectPresenter(
      FeedbackFragment instance, Provider<FeedbackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
