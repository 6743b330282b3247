/*
 * Defines the two sides of the balance-detail screen. The view replaces or extends its list of
 * balance entries, and the presenter has lifecycle hooks and either reloads the first page or
 * fetches the next one.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;

import java.util.ArrayList;

public interface BalanceContract {
    public interface BalanceContractView extends LoadingView<BalanceContractPresenter> {
        void showBalanceDetails(ArrayList<BalanceDetailEntity> details);

        void appendBalanceDetails(ArrayList<BalanceDetailEntity> details);
    }

    public interface BalanceContractPresenter extends Lifecycle {

        void refresh();

        void loadMore();
    }

}
