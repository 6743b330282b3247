/*
 * Implements dagger's MembersInjector for SpecialConfirmAdapter by writing one HomeUIManager,
 * taken from a Provider, into the adapter's orderDraft field. injectMembers and the static
 * injectOrderDraft both do this same assignment.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.home.HomeUIManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecialConfirmAdapter_MembersInjector implements MembersInjector<SpecialConfirmAdapter> {
  private final Provider<HomeUIManager> repositoryProvider;

  public SpecialConfirmAdapter_MembersInjector(Provider<HomeUIManager> repositoryProvider) {  
    // A plain assert runs its check only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SpecialConfirmAdapter> create(Provider<HomeUIManager> repositoryProvider) {  
      return new SpecialConfirmAdapter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SpecialConfirmAdapter instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // get is called on every injection, so whether adapters share one HomeUIManager depends on the
    // Provider.
    instance.orderDraft = repositoryProvider.get();  
  }

  public static void injectOrderDraft(SpecialConfirmAdapter instance, Provider<HomeUIManager> orderDraftProvider) {  
    instance.orderDraft = orderDraftProvider.get();  
  }
}
