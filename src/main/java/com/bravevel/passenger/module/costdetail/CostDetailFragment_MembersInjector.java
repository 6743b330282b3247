/*
 * Dagger member injector that fills CostDetailFragment.presenter from a presenter provider. The
 * static injectPresenter performs the same assignment as a standalone step.
 */
package com.bravevel.passenger.module.costdetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CostDetailFragment_MembersInjector
    implements MembersInjector<CostDetailFragment> {
  private final Provider<CostDetailPresenter> presenterProvider;

  public CostDetailFragment_MembersInjector(Provider<CostDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CostDetailFragment instance) {
    // A null fragment is rejected with an explicit message; the static injectPresenter below skips
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether fragments share a presenter depends on the
    // provider passed in.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CostDetailFragment instance, Provider<CostDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CostDetailFragment> create(
      Provider<CostDetailPresenter> presenterProvider) {
    return new CostDetailFragment_MembersInjector(presenterProvider);
  }
}
