/*
 * Fills in a presenter's injected members after it is constructed by passing it, together with a
 * PreferenceHelper provider, to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteInvoicePresenterMembersInjector implements MembersInjector<RouteInvoicePresenter> {
  private final Provider<PreferenceHelper> helperProvider;

  public RouteInvoicePresenterMembersInjector(Provider<PreferenceHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<RouteInvoicePresenter> create(
      Provider<PreferenceHelper> helperProvider) {
    return new RouteInvoicePresenterMembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(RouteInvoicePresenter instance) {
    // Rejects null up front, so no injection is attempted on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a PreferenceHelper taken from it.
    UtilsMembersInjector.injectTokenStore(instance, helperProvider);
  }
}
