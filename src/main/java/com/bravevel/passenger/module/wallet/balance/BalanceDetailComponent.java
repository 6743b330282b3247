/*
 * Dagger component that builds a BalancePresenter from BalanceModule's view and AppComponent's
 * dependencies, then injects it into a BalanceDetailFragment.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@Component(
        modules = {BalanceModule.class},
        dependencies = {AppComponent.class}
)
@FragmentScope
public interface BalanceDetailComponent {
    void inject(BalanceDetailFragment fragment);
}
