/*
 * Dagger module that holds the view instance the fragment passes in. It supplies that view
 * wherever a BalanceContractView is needed, such as BalancePresenter's constructor.
 */
package com.bravevel.passenger.module.wallet.balance;

import dagger.Module;
import dagger.Provides;

@Module
public class BalanceModule {
    private BalanceContract.BalanceContractView view;

    public BalanceModule(BalanceContract.BalanceContractView view) {
        this.view = view;
    }

    @Provides
    BalanceContract.BalanceContractView provideView() {
        return this.view;
    }
}
