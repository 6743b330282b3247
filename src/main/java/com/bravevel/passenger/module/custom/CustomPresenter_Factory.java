/*
 * Builds a fresh CustomPresenter on each get call from the view and repository providers, then
 * runs the members injector over it before returning it.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.data.feedback.FeedbackRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomPresenter_Factory implements Factory<CustomPresenter> {
  private final MembersInjector<CustomPresenter> presenterInjector;
  private final Provider<CustomContract.CustomViewContract> viewProvider;
  private final Provider<FeedbackRepository> dataManagerProvider;

  public CustomPresenter_Factory(MembersInjector<CustomPresenter> presenterInjector,
      Provider<CustomContract.CustomViewContract> viewProvider,
      Provider<FeedbackRepository> dataManagerProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider fails on the
    // first get call instead.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomPresenter get() {
    // Constructor arguments are resolved first and member injection runs second, so injected
    // fields are set only after the constructor has finished.
    return MembersInjectors.injectMembers(presenterInjector,
        new CustomPresenter(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<CustomPresenter> create(MembersInjector<CustomPresenter> presenterInjector,
      Provider<CustomContract.CustomViewContract> viewProvider,
      Provider<FeedbackRepository> dataManagerProvider) {
    return new CustomPresenter_Factory(presenterInjector, viewProvider, dataManagerProvider);
  }
}
