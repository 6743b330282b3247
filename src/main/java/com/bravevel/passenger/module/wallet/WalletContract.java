/*
 * Defines the wallet screen's contract. Presenter adds nothing beyond Lifecycle's start and stop,
 * and View2 extends LoadingView with one method for rendering the passenger's wallet data.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.PassengerEntity;

public interface WalletContract {

    interface Presenter extends Lifecycle {
    }

    interface View2 extends LoadingView<Presenter> {
        void showWalletInfo(PassengerEntity passengerEntity);
    }
}
