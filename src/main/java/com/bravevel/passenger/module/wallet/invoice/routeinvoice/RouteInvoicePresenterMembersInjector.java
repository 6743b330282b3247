package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class RouteInvoicePresenterMembersInjector implements a.e_2<RouteInvoicePresenter> {
  private final b.a.c_2<PreferenceHelper> helperProvider;

  public RouteInvoicePresenterMembersInjector(b.a.c_2<PreferenceHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static a.e_2<RouteInvoicePresenter> create(
      b.a.c_2<PreferenceHelper> helperProvider) {
    return new RouteInvoicePresenterMembersInjector(helperProvider);
  }

  @Override
  public void a(RouteInvoicePresenter instance) {
    // A null instance fails at once with a named message instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the PreferenceHelper provider is used here; the presenter's view and repository arrive
    // through its constructor.
    UtilsMembersInjector.injectTokenStore(instance, helperProvider);
  }
}
