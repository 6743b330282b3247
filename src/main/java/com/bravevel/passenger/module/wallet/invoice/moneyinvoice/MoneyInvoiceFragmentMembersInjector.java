package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the presenter field and asks the provider each time, so every injection gets whatever
 * the provider returns at that moment.
 */
public final class MoneyInvoiceFragmentMembersInjector
        implements MembersInjector<MoneyInvoiceFragment> {

    private final Provider<MoneyInvoicePresenter> presenterProvider;

    public MoneyInvoiceFragmentMembersInjector(Provider<MoneyInvoicePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MoneyInvoiceFragment instance) {
        // A null fragment throws NullPointerException with a fixed message before any provider
        // call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<MoneyInvoiceFragment> create(
            Provider<MoneyInvoicePresenter> presenterProvider) {
        return new MoneyInvoiceFragmentMembersInjector(presenterProvider);
    }

    /**
     * Injects a value directly into the {@code presenter} field of an instance of {@code
     * MoneyInvoiceFragment}. Unlike {@link MoneyInvoiceFragmentMembersInjector}, this method does
     * not inject <i>all</i> declared members of the instance's class. Instead, only the {@code
     * presenter} field is injected and its supertypes are ignored.
     *
     * <p>This method is provided for convenience to inject members from a strict superclass. However,
     * if you own the class you want to inject and don't need to restrict injection or {@link
     * dagger.MembersInjector#injectMembers(Object) injectMembers(T)} is already doing that, you
     * should instead just inject an instance of {@code MoneyInvoiceFragment} with {@link
     * MoneyInvoiceFragmentMembersInjector#injectMembers(Object)} (or even declare it as a member of
     * an injected class). Otherwise, it is extremely difficult to figure out which injector injects
     * what.
     */
    public static void injectPresenter(
            MoneyInvoiceFragment instance, Provider<MoneyInvoicePresenter> presenterProvider) {
        // There is no null check here, so a null instance fails on this field write.
        instance.presenter = presenterProvider.get();
    }
}
