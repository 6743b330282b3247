package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.home.HomeUIManager;

import a.e_2;
import b.a.c_2;

/**
 * Fills SpecialConfirmAdapter.orderDraft from the given provider.
 */
public final class SpecialConfirmAdapter_MembersInjector implements e_2<SpecialConfirmAdapter> {
  private final c_2<HomeUIManager> repositoryProvider;

  public SpecialConfirmAdapter_MembersInjector(c_2<HomeUIManager> repositoryProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider passes until
    // get() is called.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static e_2<SpecialConfirmAdapter> create(c_2<HomeUIManager> repositoryProvider) {  
      return new SpecialConfirmAdapter_MembersInjector(repositoryProvider);
  }

  @Override
  public void a(SpecialConfirmAdapter instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The provider is asked on every injection, so each adapter gets whatever get() returns at
    // that moment.
    instance.orderDraft = repositoryProvider.get();  
  }

  /**
   * Unlike the instance method above, this static variant does not check the instance for null.
   */
  public static void injectOrderDraft(SpecialConfirmAdapter instance, c_2<HomeUIManager> orderDraftProvider) {  
    instance.orderDraft = orderDraftProvider.get();  
  }
}
