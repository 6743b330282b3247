/*
 * Dagger factory that builds NeedHelpPresenterImpl. It pulls the view, FeedbackRepository and
 * OrderRepository from their providers, passes them to the constructor, then runs the members
 * injector on the new object before returning it. Nothing is cached, so each get yields a fresh
 * presenter built from fresh provider calls.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NeedHelpPresenterFactory implements Factory<NeedHelpPresenterImpl> {
  private final MembersInjector<NeedHelpPresenterImpl> presenterProvider;
  private final Provider<NeedHelpContract.NeedHelpView> tagsProvider;
  private final Provider<FeedbackRepository> dataSourceProvider;
  private final Provider<OrderRepository> cacheProvider;

  public NeedHelpPresenterFactory(MembersInjector<NeedHelpPresenterImpl> presenterProvider,
      Provider<NeedHelpContract.NeedHelpView> tagsProvider,
      Provider<FeedbackRepository> dataSourceProvider,
      Provider<OrderRepository> cacheProvider) {
    // These are plain Java asserts, which run only when assertions are enabled; otherwise a null
    // provider is stored and fails later, on the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tagsProvider != null;
    this.tagsProvider = tagsProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NeedHelpPresenterImpl get() {
    return newPresenter();
  }

  public NeedHelpPresenterImpl newPresenter() {
    // The order matters: constructor arguments are resolved and the object is built first, then
    // field injection runs on that instance, and the injected instance is what is returned.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new NeedHelpPresenterImpl(
            tagsProvider.get(), dataSourceProvider.get(), cacheProvider.get()));
  }

  public static Factory<NeedHelpPresenterImpl> create(
      MembersInjector<NeedHelpPresenterImpl> presenterProvider,
      Provider<NeedHelpContract.NeedHelpView> tagsProvider,
      Provider<FeedbackRepository> dataSourceProvider,
      Provider<OrderRepository> cacheProvider) {
    return new NeedHelpPresenterFactory(presenterProvider, tagsProvider, dataSourceProvider, cacheProvider);
  }
}
